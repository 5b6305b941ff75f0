// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.Objects;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.registries.IForgeRegistry;

public class RegistryObject<T> {
  private ResourceLocation name;
  private IForgeRegistry<?> registry;

  public RegistryObject(ResourceLocation name, IForgeRegistry<?> registry) { this.name = name; this.registry = registry; }
  /**
   * Looks the registry up on each call.
   */
  @SuppressWarnings("unchecked") public T get() { return (T) Objects.requireNonNull(registry.getValue(name), "Registry Object not present: " + name); }
}
