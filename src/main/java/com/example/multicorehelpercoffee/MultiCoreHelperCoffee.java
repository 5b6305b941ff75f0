/*
 * Mod entry point. The constructor hands the four deferred registers to the mod event bus, and at
 * client setup it binds the coffee machine container type to its screen. Forge, like the host
 * stub, fires registries by type, blocks before items, whatever order they are handed over in
 * here.
 */
package com.example.multicorehelpercoffee;

import com.example.multicorehelpercoffee.client.CoffeeMachineScreen;
import com.example.multicorehelpercoffee.registry.ModBlocks;
import com.example.multicorehelpercoffee.registry.ModContainers;
import com.example.multicorehelpercoffee.registry.ModItems;
import com.example.multicorehelpercoffee.registry.ModTileEntities;

import net.minecraft.client.gui.ScreenManager;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("multicorehelper_coffee")
public final class MultiCoreHelperCoffee {
    public MultiCoreHelperCoffee() {
        IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.BLOCKS.register(bus);
        ModItems.ITEMS.register(bus);
        ModTileEntities.TILE_ENTITIES.register(bus);
        ModContainers.CONTAINERS.register(bus);
        // The lambda runs only at client setup, after the registries have fired, so
        // ModContainers.COFFEE_MACHINE.get() has a value by then.
        bus.addListener((FMLClientSetupEvent event) -> ScreenManager.func_216911_a(ModContainers.COFFEE_MACHINE.get(), CoffeeMachineScreen::new));
    }
}
