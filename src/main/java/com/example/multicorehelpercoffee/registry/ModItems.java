/*
 * Deferred register for each item of the mod: twelve plain items with default properties, made
 * through plain, and the coffee machine's BlockItem. Each supplier runs when the register fires,
 * so a new Item is built then, not when the class loads.
 */
package com.example.multicorehelpercoffee.registry;


import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModItems {
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "multicorehelper_coffee");

    public static final RegistryObject<Item> COFFEE = plain("coffee");
    public static final RegistryObject<Item> CAPPUCCINO = plain("cappuccino");
    public static final RegistryObject<Item> ESPRESSO = plain("espresso");
    public static final RegistryObject<Item> EXPERIENCE_COFFEE = plain("experience_coffee");
    public static final RegistryObject<Item> UNDER_EXTRACTED_COFFEE = plain("under_extracted_coffee");
    public static final RegistryObject<Item> OVER_EXTRACTED_COFFEE = plain("over_extracted_coffee");
    public static final RegistryObject<Item> TAMPED_PORTAFILTER = plain("tamped_portafilter");
    public static final RegistryObject<Item> EMPTY_COFFEE_CUP = plain("empty_coffee_cup");
    public static final RegistryObject<Item> STEAMED_MILK_PITCHER = plain("steamed_milk_pitcher");
    public static final RegistryObject<Item> MILK_PITCHER = plain("milk_pitcher");
    public static final RegistryObject<Item> CONDENSED_EXPERIENCE = plain("condensed_experience");
    public static final RegistryObject<Item> ROASTED_COFFEE_BEANS = plain("roasted_coffee_beans");
    /**
     * The supplier calls ModBlocks.COFFEE_MACHINE.get(), which works because blocks fire before
     * items.
     */
    public static final RegistryObject<Item> COFFEE_MACHINE = ITEMS.register("coffee_machine", () -> new BlockItem(ModBlocks.COFFEE_MACHINE.get(), new Item.Properties()));

    /**
     * DeferredRegister rejects a name registered twice, so each name passed here must be unique.
     */
    private static RegistryObject<Item> plain(String name) {
        return ITEMS.register(name, () -> new Item(new Item.Properties()));
    }
}
