// Stand-in for Minecraft.
package net.minecraft.entity.player;

import net.minecraft.inventory.container.Container;
import net.minecraft.world.World;

public class PlayerEntity {
  public World field_70170_p;
  public PlayerInventory field_71071_by = new PlayerInventory(this);
  /**
   * Null here at first; Minecraft starts it at the player's own container.
   */
  public Container field_71070_bA;
  private double x, y, z;

  public PlayerEntity(World world) { field_70170_p = world; }
  public void func_70107_b(double x, double y, double z) { this.x = x; this.y = y; this.z = z; }
  public double func_70092_e(double x, double y, double z) { return (this.x - x) * (this.x - x) + (this.y - y) * (this.y - y) + (this.z - z) * (this.z - z); }
}
