/*
 * Block of the coffee machine. Each placed block gets a machine tile entity built from the
 * registered type. A right-click on the server opens that tile's container for the player.
 * Replacing the block with a different block drops the tile's contents first.
 */
package com.example.multicorehelpercoffee.block;

import com.example.multicorehelpercoffee.registry.ModTileEntities;
import com.example.multicorehelpercoffee.tile.CoffeeMachineTileEntity;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.entity.player.ServerPlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.world.IBlockReader;
import net.minecraft.world.World;
import net.minecraftforge.fml.network.NetworkHooks;

public final class CoffeeMachineBlock extends Block {
    public CoffeeMachineBlock() {
        super(Block.Properties.func_200945_a(Material.field_151573_f));
    }

    @Override
    public boolean hasTileEntity(BlockState state) {
        return true;
    }

    @Override
    public TileEntity createTileEntity(BlockState state, IBlockReader world) {
        // Built from the registered type, which ModTileEntities ties to this block.
        return ModTileEntities.COFFEE_MACHINE.get().func_200968_a();
    }

    @Override
    public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) {
        TileEntity tile = world.func_175625_s(pos);
        // Only the server side opens the GUI. Passing pos makes NetworkHooks send the position
        // along, so the client container can be built from that extra data.
        if (!world.field_72995_K && tile instanceof CoffeeMachineTileEntity) {
            NetworkHooks.openGui((ServerPlayerEntity) player, (CoffeeMachineTileEntity) tile, pos);
        }
        // SUCCESS is returned on both sides, and also when no machine tile is found, so the click
        // is consumed either way.
        return ActionResultType.SUCCESS;
    }

    @Override
    public void func_196243_a_(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
        // Contents drop before the default behaviour removes the tile entity.
        TileEntity tile = world.func_175625_s(pos);
        // Comparing blocks skips the drop when only the state changes and the block stays a coffee
        // machine.
        if (state.func_177230_c() != newState.func_177230_c() && tile instanceof CoffeeMachineTileEntity) {
            ((CoffeeMachineTileEntity) tile).dropContents(world, pos);
        }
        super.func_196243_a_(state, world, pos, newState, isMoving);
    }
}
