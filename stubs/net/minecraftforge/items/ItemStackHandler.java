// Stand-in for Forge.
package net.minecraftforge.items;

import java.util.Arrays;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;

public class ItemStackHandler {
  private ItemStack[] stacks;

  public ItemStackHandler(int size) {
    stacks = new ItemStack[size];
    Arrays.fill(stacks, ItemStack.field_190927_a);
  }

  public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
  public void setStackInSlot(int slot, ItemStack stack) { stacks[slot] = stack; onContentsChanged(slot); }
  public boolean isItemValid(int slot, ItemStack stack) { return true; }
  protected void onContentsChanged(int slot) {}

  // Fills an empty slot that takes the stack, up to the stack's limit.
  public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
    // An occupied slot refuses the stack here, even a matching one; Forge tops it up to the limit.
    if (!stacks[slot].func_190926_b() || !isItemValid(slot, stack)) return stack;
    ItemStack rest = stack.func_77946_l();
    ItemStack moved = rest.func_77979_a(stack.func_77976_d());
    if (!simulate) setStackInSlot(slot, moved);
    return rest;
  }

  public ItemStack extractItem(int slot, int amount, boolean simulate) {
    ItemStack left = stacks[slot].func_77946_l();
    ItemStack taken = left.func_77979_a(amount);
    if (!simulate) setStackInSlot(slot, left);
    return taken;
  }

  public CompoundNBT serializeNBT() {
    CompoundNBT nbt = new CompoundNBT();
    for (int slot = 0; slot < stacks.length; slot++) nbt.put("" + slot, stacks[slot].func_77946_l());
    return nbt;
  }

  public void deserializeNBT(CompoundNBT nbt) {
    for (int slot = 0; slot < stacks.length; slot++) stacks[slot] = ((ItemStack) nbt.getOrDefault("" + slot, ItemStack.field_190927_a)).func_77946_l();
  }
}
