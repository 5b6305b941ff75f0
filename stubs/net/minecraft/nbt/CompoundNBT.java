// Stand-in for Minecraft.
package net.minecraft.nbt;

public class CompoundNBT extends java.util.TreeMap<String, Object> {
  public void func_74768_a(String key, int value) { put(key, value); }
  /**
   * A key of another type throws ClassCastException here; Minecraft returns 0.
   */
  public int func_74762_e(String key) { return (Integer) getOrDefault(key, 0); }
  public void func_74778_a(String key, String value) { put(key, value); }
  public String func_74779_i(String key) { return (String) getOrDefault(key, ""); }
  public void func_218657_a(String key, CompoundNBT value) { put(key, value); }
  public CompoundNBT func_74775_l(String key) { return (CompoundNBT) getOrDefault(key, new CompoundNBT()); }
  public boolean func_74764_b(String key) { return containsKey(key); }

  public CompoundNBT func_74737_b() {
    CompoundNBT copy = new CompoundNBT();
    forEach((key, value) -> copy.put(key, value instanceof CompoundNBT ? ((CompoundNBT) value).func_74737_b() : value));
    return copy;
  }
}
