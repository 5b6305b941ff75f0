/*
 * JEI category for CoffeeMachineJeiRecipe under the coffee_machine uid. setIngredients gives JEI
 * the recipe's input lists and output. setRecipe then places six item slots, five inputs and one
 * output, and fills them from those ingredients. The background is a blank 150x40 area, and the
 * icon is the machine's item.
 */
package com.example.multicorehelpercoffee.compat.jei;

import com.example.multicorehelpercoffee.registry.ModItems;

import mezz.jei.api.constants.VanillaTypes;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.TranslationTextComponent;

public final class CoffeeMachineRecipeCategory implements IRecipeCategory<CoffeeMachineJeiRecipe> {
    /**
     * Recipes and catalysts are looked up by this uid, so the plugin must register them under it.
     */
    public static final ResourceLocation UID = new ResourceLocation("multicorehelper_coffee", "coffee_machine");
    private final IDrawable background;
    private final IDrawable icon;

    public CoffeeMachineRecipeCategory(IGuiHelper guiHelper) {
        this.background = guiHelper.createBlankDrawable(150, 40);
        this.icon = guiHelper.createDrawableIngredient(new ItemStack(ModItems.COFFEE_MACHINE.get()));
    }

    @Override
    public ResourceLocation getUid() {
        return UID;
    }

    @Override
    public Class<? extends CoffeeMachineJeiRecipe> getRecipeClass() {
        return CoffeeMachineJeiRecipe.class;
    }

    @Override
    public String getTitle() {
        // Translated on each call; the test reads "Coffee Machine" here.
        return new TranslationTextComponent("jei.multicorehelper_coffee.coffee_machine").getString();
    }

    @Override
    public IDrawable getBackground() {
        return background;
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public void setIngredients(CoffeeMachineJeiRecipe recipe, IIngredients ingredients) {
        // Each inner list holds the alternatives for one slot, and list order is slot order: slots
        // 0-4 in setRecipe take the lists by index.
        ingredients.setInputLists(VanillaTypes.ITEM, recipe.getInputs());
        ingredients.setOutput(VanillaTypes.ITEM, recipe.getOutput());
    }

    @Override
    public void setRecipe(IRecipeLayout layout, CoffeeMachineJeiRecipe recipe, IIngredients ingredients) {
        // Water, portafilter, cup, milk and additive in a row, then the drink.
        IGuiItemStackGroup stacks = layout.getItemStacks();
        for (int index = 0; index < 5; index++) {
            // Inputs sit 20 px apart at y 11, at x 0, 20, 40, 60 and 80.
            stacks.init(index, true, index * 20, 11);
        }
        // Index 5 is the output, at x 128 inside the 150 px wide background.
        stacks.init(5, false, 128, 11);
        // Comes after every init so that all six slots exist when the ingredients are filled in.
        stacks.set(ingredients);
    }
}
