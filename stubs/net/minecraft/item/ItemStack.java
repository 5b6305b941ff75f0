// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.nbt.CompoundNBT;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemStack {
  public static final ItemStack field_190927_a = new ItemStack(null, 0);
  private Item item;
  private int count;
  private CompoundNBT tag;

  public ItemStack(Item item) { this(item, 1); }
  public ItemStack(Item item, int count) { this.item = item; this.count = count; }
  /**
   * Empty stacks give null here; Minecraft gives the air item.
   */
  public Item func_77973_b() { return func_190926_b() ? null : item; }
  public boolean func_190926_b() { return item == null || count <= 0; }
  public int func_190916_E() { return count; }
  public void func_190917_f(int amount) { count += amount; }
  public int func_77976_d() { return item == null ? 64 : item.maxStackSize; }
  public boolean func_77942_o() { return tag != null; }
  public CompoundNBT func_77978_p() { return tag; }

  public ItemStack func_77979_a(int amount) {
    ItemStack split = func_77946_l();
    split.count = Math.max(0, Math.min(amount, count));
    count -= split.count;
    return split;
  }

  public ItemStack func_77946_l() {
    // Copies even an empty stack; Minecraft returns the shared empty stack.
    ItemStack copy = new ItemStack(item, count);
    copy.tag = tag == null ? null : tag.func_74737_b();
    return copy;
  }

  public CompoundNBT func_196082_o() {
    if (tag == null) tag = new CompoundNBT();
    return tag;
  }

  @Override public String toString() { return func_190926_b() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item) + (tag == null ? "" : tag); }
}
