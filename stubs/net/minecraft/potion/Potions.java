// Stand-in for Minecraft: a potion is its interned id.
package net.minecraft.potion;

public class Potions {
  public static final String field_185230_b = "minecraft:water";
}
