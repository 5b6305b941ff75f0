// Stand-in for Forge.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.RegistryObject;

/**
 * Queues keyed suppliers until fire registers them in insertion order.
 */
public class DeferredRegister<T> {
  private IForgeRegistry<T> registry;
  private String modid;
  private Map<ResourceLocation, Supplier<? extends T>> entries = new LinkedHashMap<>();

  private DeferredRegister(IForgeRegistry<T> registry, String modid) { this.registry = registry; this.modid = modid; }
  public static <B> DeferredRegister<B> create(IForgeRegistry<B> registry, String modid) { return new DeferredRegister<>(registry, modid); }
  public void register(IEventBus bus) { bus.register(this); }

  public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
    ResourceLocation key = new ResourceLocation(modid, name);
    entries.put(key, supplier);
    return new RegistryObject<>(key, registry);
  }

  public void fire(IForgeRegistry<?> fired) {
    // Entries register only when fire gets this registry.
    if (fired == registry) entries.forEach((key, supplier) -> registry.register(key, supplier.get()));
  }
}
