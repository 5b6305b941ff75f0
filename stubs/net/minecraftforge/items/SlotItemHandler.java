// Stand-in for Forge.
package net.minecraftforge.items;

import net.minecraft.inventory.container.Slot;
import net.minecraft.item.ItemStack;

/**
 * Slot whose stack is read, written and checked through the handler alone.
 */
public class SlotItemHandler extends Slot {
  private ItemStackHandler handler;

  public SlotItemHandler(ItemStackHandler handler, int index, int x, int y) {
    super(null, index, x, y);
    this.handler = handler;
  }

  @Override public ItemStack func_75211_c() { return handler.getStackInSlot(index); }
  @Override public void func_75215_d(ItemStack stack) { handler.setStackInSlot(index, stack); }
  @Override public boolean func_75214_a(ItemStack stack) { return handler.isItemValid(index, stack); }
}
