// Stand-in for Minecraft.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.*;
import net.minecraft.item.ItemStack;

public class Slot {
  private PlayerInventory inventory;
  protected int index;

  /**
   * Drops x and y; Minecraft stores them as the slot's position.
   */
  public Slot(PlayerInventory inventory, int index, int x, int y) { this.inventory = inventory; this.index = index; }
  public ItemStack func_75211_c() { return inventory.field_70462_a.get(index); }
  public void func_75215_d(ItemStack stack) { inventory.field_70462_a.set(index, stack); }
  public boolean func_75216_d() { return !func_75211_c().func_190926_b(); }
  public boolean func_75214_a(ItemStack stack) { return true; }
  public boolean func_82869_a(PlayerEntity player) { return true; }
  public void func_75218_e() {}
}
