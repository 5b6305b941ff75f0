/*
 * Deferred register for the mod's blocks in the multicorehelper_coffee namespace, holding the
 * coffee machine. The RegistryObject gives a value only after the register has fired on the mod
 * bus.
 */
package com.example.multicorehelpercoffee.registry;

import com.example.multicorehelpercoffee.block.CoffeeMachineBlock;

import net.minecraft.block.Block;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

public final class ModBlocks {
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "multicorehelper_coffee");

    public static final RegistryObject<Block> COFFEE_MACHINE = BLOCKS.register("coffee_machine", CoffeeMachineBlock::new);
}
