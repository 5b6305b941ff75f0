/*
 * Holds one recipe for JEI: for each input slot a list of alternative stacks, plus the output
 * stack. Both are kept by reference and handed to JEI unchanged.
 */
package com.example.multicorehelpercoffee.compat.jei;

import java.util.List;

import net.minecraft.item.ItemStack;

public final class CoffeeMachineJeiRecipe {
    private final List<List<ItemStack>> inputs;
    private final ItemStack output;

    public CoffeeMachineJeiRecipe(List<List<ItemStack>> inputs, ItemStack output) {
        this.inputs = inputs;
        this.output = output;
    }

    public List<List<ItemStack>> getInputs() {
        return inputs;
    }

    public ItemStack getOutput() {
        return output;
    }
}
