/*
 * Registers the coffee machine with JEI: one recipe category, four display-only brewing recipes,
 * two info pages and the machine as the category's catalyst. Every recipe lists five input slots
 * in a fixed order: water, tamped portafilter, cup, then two optional extras, with an empty list
 * for an unused slot. The recipes only describe inputs and outputs for display; the machine's own
 * logic is not used here.
 */
package com.example.multicorehelpercoffee.compat.jei;

import com.example.multicorehelpercoffee.registry.ModItems;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.JeiPlugin;
import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;

import net.minecraft.item.ItemStack;
import net.minecraft.item.Items;
import net.minecraft.potion.PotionUtils;
import net.minecraft.potion.Potions;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

@JeiPlugin
public final class CoffeeExpansionJeiPlugin implements IModPlugin {
    private static final ResourceLocation PLUGIN_UID = new ResourceLocation("multicorehelper_coffee", "jei_plugin");

    @Override
    public ResourceLocation getPluginUid() {
        return PLUGIN_UID;
    }

    @Override
    public void registerCategories(IRecipeCategoryRegistration registration) {
        // The category gets its drawing helpers from JEI's gui helper.
        registration.addRecipeCategories(new CoffeeMachineRecipeCategory(registration.getJeiHelpers().getGuiHelper()));
    }

    @Override
    public void registerRecipes(IRecipeRegistration registration) {
        List<ItemStack> empty = Collections.emptyList();
        // Builds the water input by tagging a plain item stack with a potion type through
        // PotionUtils.
        ItemStack waterBottle = PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), Potions.field_185230_b);
        List<ItemStack> water = Collections.singletonList(waterBottle);
        List<ItemStack> tampedPortafilter = Collections.singletonList(new ItemStack(ModItems.TAMPED_PORTAFILTER.get()));
        List<ItemStack> cup = Collections.singletonList(new ItemStack(ModItems.EMPTY_COFFEE_CUP.get()));
        // Coffee and espresso have identical inputs and differ only in their output. The
        // experience recipe's fifth slot lists two alternatives, and JEI cycles through them.
        List<CoffeeMachineJeiRecipe> recipes = Arrays.asList(
            new CoffeeMachineJeiRecipe(Arrays.asList(water, tampedPortafilter, cup, empty, empty), new ItemStack(ModItems.COFFEE.get())),
            new CoffeeMachineJeiRecipe(Arrays.asList(water, tampedPortafilter, cup, Collections.singletonList(new ItemStack(ModItems.STEAMED_MILK_PITCHER.get())), Collections.singletonList(new ItemStack(Items.field_151102_aT))), new ItemStack(ModItems.CAPPUCCINO.get())),
            new CoffeeMachineJeiRecipe(Arrays.asList(water, tampedPortafilter, cup, empty, empty), new ItemStack(ModItems.ESPRESSO.get())),
            new CoffeeMachineJeiRecipe(Arrays.asList(water, tampedPortafilter, cup, empty, Arrays.asList(new ItemStack(Items.field_151062_by), new ItemStack(ModItems.CONDENSED_EXPERIENCE.get()))), new ItemStack(ModItems.EXPERIENCE_COFFEE.get()))
        );
        // The recipes must go under the same UID that the category and the catalyst use, or they
        // are not shown in it.
        registration.addRecipes(recipes, CoffeeMachineRecipeCategory.UID);
        // Attaches a translated description page to the machine item and another to the roasted
        // beans.
        registration.addIngredientInfo(new ItemStack(ModItems.COFFEE_MACHINE.get()), VanillaTypes.ITEM, new TranslationTextComponent("jei.multicorehelper_coffee.info"));
        registration.addIngredientInfo(new ItemStack(ModItems.ROASTED_COFFEE_BEANS.get()), VanillaTypes.ITEM, new TranslationTextComponent("jei.multicorehelper_coffee.workflow"));
    }

    @Override
    public void registerRecipeCatalysts(IRecipeCatalystRegistration registration) {
        // Lists the machine item as the workstation for this category.
        registration.addRecipeCatalyst(new ItemStack(ModItems.COFFEE_MACHINE.get()), CoffeeMachineRecipeCategory.UID);
    }
}
