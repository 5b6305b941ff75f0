// Stand-in for Minecraft.
package net.minecraft.util;

public class ResourceLocation {
  private String id;

  /**
   * No character check here; Minecraft rejects invalid names.
   */
  public ResourceLocation(String namespace, String path) { id = namespace + ":" + path; }
  @Override public String toString() { return id; }
  @Override public boolean equals(Object o) { return o instanceof ResourceLocation && o.toString().equals(id); }
  @Override public int hashCode() { return id.hashCode(); }
}
