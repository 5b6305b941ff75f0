// Stand-in for Minecraft.
package net.minecraft.inventory;

import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class InventoryHelper {
  public static void func_219961_a(World world, BlockPos pos, NonNullList<ItemStack> stacks) {
    // Collects stacks in the world's list instead of spawning item entities.
    stacks.stream().filter(stack -> !stack.func_190926_b()).forEach(world.drops::add);
  }
}
