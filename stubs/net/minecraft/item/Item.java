// Stand-in for Minecraft.
package net.minecraft.item;

public class Item {
  final int maxStackSize;

  public Item(Properties properties) { maxStackSize = properties.maxStackSize; }

  public static class Properties {
    private int maxStackSize = 64;

    public Properties func_200917_a(int max) { maxStackSize = max; return this; }
  }
}
