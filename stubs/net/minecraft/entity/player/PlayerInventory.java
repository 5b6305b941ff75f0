// Stand-in for Minecraft.
package net.minecraft.entity.player;

import java.util.*;
import net.minecraft.item.ItemStack;

/**
 * No armor or offhand lists.
 */
public class PlayerInventory {
  public PlayerEntity field_70458_d;
  public List<ItemStack> field_70462_a = new ArrayList<>(Collections.nCopies(36, ItemStack.field_190927_a));

  public PlayerInventory(PlayerEntity player) { field_70458_d = player; }
}
