// Stand-in for Minecraft and Forge.
package net.minecraft.tileentity;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity {
  protected World field_145850_b;
  private BlockPos pos;

  public TileEntity(TileEntityType<?> type) {}
  public void func_226984_a_(World world, BlockPos pos) { field_145850_b = world; this.pos = pos; }
  public World func_145831_w() { return field_145850_b; }
  public BlockPos func_174877_v() { return pos; }
  public void func_70296_d() {}
  public void func_145843_s() {}
  /**
   * Writes nothing here; Minecraft adds the id and x, y, z.
   */
  public CompoundNBT func_189515_b(CompoundNBT compound) { return compound; }
  public void func_230337_a_(BlockState state, CompoundNBT compound) {}
  public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) { return LazyOptional.of(null); }
}
