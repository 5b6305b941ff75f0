// Stand-in for Minecraft.
package net.minecraft.inventory.container;

import java.util.*;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIntArray;

public abstract class Container {
  public List<Slot> field_75151_b = new ArrayList<>();
  public List<IIntArray> trackedArrays = new ArrayList<>();
  public ContainerType<?> type;
  public int field_75152_c;

  protected Container(ContainerType<?> type, int windowId) { this.type = type; field_75152_c = windowId; }
  protected void func_75146_a(Slot slot) { field_75151_b.add(slot); }
  protected void func_216961_a(IIntArray data) { trackedArrays.add(data); }
  public boolean func_75140_a(PlayerEntity player, int id) { return false; }
  public abstract boolean func_75145_c(PlayerEntity player);
  public abstract ItemStack func_82846_b(PlayerEntity player, int index);

  // Tops up stacks of the same item and tag, and fills empty slots that take the stack, in order.
  protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse) {
    int before = stack.func_190916_E();
    // Minecraft tops up matching stacks in a first pass and fills empty slots in a second; here
    // one pass takes whichever slot comes first.
    for (int n = start; n < end && !stack.func_190926_b(); n++) {
      Slot slot = field_75151_b.get(reverse ? start + end - 1 - n : n);
      ItemStack there = slot.func_75211_c();
      if (there.func_190926_b() && slot.func_75214_a(stack)) {
        slot.func_75215_d(stack.func_77979_a(stack.func_77976_d()));
      } else if (there.func_77973_b() == stack.func_77973_b() && Objects.equals(there.func_77978_p(), stack.func_77978_p())) {
        there.func_190917_f(stack.func_77979_a(there.func_77976_d() - there.func_190916_E()).func_190916_E());
      }
    }
    return stack.func_190916_E() < before;
  }
}
