// Stand-in for Minecraft.
package net.minecraft.util;

public class NonNullList<E> extends java.util.ArrayList<E> {
  /**
   * Accepts null elements, unlike Minecraft's, which rejects them.
   */
  public static <E> NonNullList<E> func_191196_a() { return new NonNullList<>(); }
}
