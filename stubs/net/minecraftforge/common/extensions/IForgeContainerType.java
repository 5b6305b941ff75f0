// Stand-in for Forge.
package net.minecraftforge.common.extensions;

import net.minecraft.inventory.container.*;

public interface IForgeContainerType {
  static <T extends Container> ContainerType<T> create(ContainerType.Factory<T> factory) { return new ContainerType<>(factory); }
}
