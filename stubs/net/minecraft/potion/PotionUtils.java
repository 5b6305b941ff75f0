// Stand-in for Minecraft.
package net.minecraft.potion;

import net.minecraft.item.ItemStack;

public class PotionUtils {
  /**
   * An untagged stack gives null; Minecraft gives the empty potion.
   */
  public static String func_185191_c(ItemStack stack) { return stack.func_77942_o() ? stack.func_77978_p().func_74779_i("Potion").intern() : null; }

  public static ItemStack func_185188_a(ItemStack stack, String potion) {
    stack.func_196082_o().func_74778_a("Potion", potion);
    return stack;
  }
}
