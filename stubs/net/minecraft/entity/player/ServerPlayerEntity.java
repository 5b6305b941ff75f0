// Stand-in for Minecraft.
package net.minecraft.entity.player;

public class ServerPlayerEntity extends PlayerEntity {
  public ServerPlayerEntity(net.minecraft.world.World world) { super(world); }
}
