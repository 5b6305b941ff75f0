// Stand-in for Minecraft.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
  /**
   * Only these four items exist.
   */
  public static final Item field_151068_bn = add("potion", 1), field_151069_bo = add("glass_bottle", 64),
    field_151102_aT = add("sugar", 64), field_151062_by = add("experience_bottle", 64);

  private static Item add(String name, int maxStackSize) {
    Item item = new Item(new Item.Properties().func_200917_a(maxStackSize));
    ForgeRegistries.ITEMS.register(new ResourceLocation("minecraft", name), item);
    return item;
  }
}
