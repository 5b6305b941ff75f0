// Stand-in for Minecraft.
package net.minecraft.network;

import java.util.ArrayDeque;
import net.minecraft.util.math.BlockPos;

/**
 * Queues objects, not serialized bytes.
 */
public class PacketBuffer extends ArrayDeque<Object> {
  public PacketBuffer func_179255_a(BlockPos pos) { add(pos); return this; }
  public BlockPos func_179259_c() { return (BlockPos) remove(); }
}
