// Stand-in for Minecraft and Forge.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.*;
import net.minecraft.util.math.*;
import net.minecraft.world.*;

public class Block {
  private BlockState defaultState = new BlockState(this);

  public Block(Properties properties) {}
  public BlockState func_176223_P() { return defaultState; }
  public boolean hasTileEntity(BlockState state) { return false; }
  public TileEntity createTileEntity(BlockState state, IBlockReader world) { return null; }
  /**
   * Always SUCCESS here; Minecraft's base block returns PASS.
   */
  public ActionResultType func_225533_a_(BlockState state, World world, BlockPos pos, PlayerEntity player, Hand hand, BlockRayTraceResult hit) { return ActionResultType.SUCCESS; }

  public void func_196243_a_(BlockState state, World world, BlockPos pos, BlockState newState, boolean isMoving) {
    if (hasTileEntity(state) && newState.func_177230_c() != this) world.func_175713_t(pos);
  }

  public static class Properties {
    /**
     * The material is ignored here.
     */
    public static Properties func_200945_a(Material material) { return new Properties(); }
  }
}
