// Stand-in for Minecraft.
package net.minecraft.world;

import java.util.*;
import net.minecraft.block.*;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockReader {
  private static final BlockState AIR = new Block(null).func_176223_P();
  public boolean field_72995_K;
  private Map<BlockPos, BlockState> states = new HashMap<>();
  public Map<BlockPos, TileEntity> tiles = new HashMap<>();
  public List<ItemStack> drops = new ArrayList<>();

  public BlockState func_180495_p(BlockPos pos) { return states.getOrDefault(pos, AIR); }
  public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
  /**
   * Always sets air; Minecraft leaves a fluid's own block where one is present.
   */
  public void func_217377_a(BlockPos pos, boolean isMoving) { func_175656_a(pos, AIR); }

  public void func_175656_a(BlockPos pos, BlockState state) {
    BlockState old = func_180495_p(pos);
    states.put(pos, state);
    old.func_177230_c().func_196243_a_(old, this, pos, state, false);
    if (state.func_177230_c().hasTileEntity(state) && !tiles.containsKey(pos)) {
      TileEntity tile = state.func_177230_c().createTileEntity(state, this);
      tile.func_226984_a_(this, pos);
      tiles.put(pos, tile);
    }
  }

  public void func_175713_t(BlockPos pos) {
    TileEntity tile = tiles.remove(pos);
    if (tile != null) tile.func_145843_s();
  }
}
