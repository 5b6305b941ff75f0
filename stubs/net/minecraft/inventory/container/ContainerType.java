// Stand-in for Minecraft and Forge.
package net.minecraft.inventory.container;

import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.network.PacketBuffer;

public class ContainerType<T extends Container> {
  public Factory<T> factory;

  public ContainerType(Factory<T> factory) { this.factory = factory; }

  public interface Factory<T> {
    T create(int windowId, PlayerInventory inventory, PacketBuffer data);
  }
}
