// Stand-in for the Minecraft client, also its controller, font, renderer and textures; draws as text.
package net.minecraft.client;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.gui.screen.inventory.ContainerScreen;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class Minecraft {
  private static final Minecraft INSTANCE = new Minecraft();
  public List<String> drawn = new ArrayList<>();
  public Minecraft field_71442_b = this, field_71466_p = this;
  public PlayerEntity field_71439_g;
  public ContainerScreen<?> field_71462_r;

  public static Minecraft func_71410_x() { return INSTANCE; }
  public Minecraft func_175599_af() { return this; }
  public Minecraft func_110434_K() { return this; }
  public void func_180450_b(ItemStack stack, int x, int y) { drawn.add("item " + stack + " at " + x + "," + y); }
  public void func_238421_b_(MatrixStack stack, String text, float x, float y, int color) { drawn.add("text \"" + text + "\" at " + (int) x + "," + (int) y); }

  // A button's packet reaches the player's open server container.
  public void func_78756_a(int windowId, int id) {
    if (field_71439_g.field_71070_bA.field_75152_c == windowId) field_71439_g.field_71070_bA.func_75140_a(field_71439_g, id);
  }

  public void func_110577_a(ResourceLocation texture) {
    // Throws when the file is absent; Minecraft logs a warning and shows its missing texture.
    if (getClass().getResource("/assets/" + texture.toString().replace(':', '/')) == null) throw new IllegalStateException("Missing " + texture);
  }
}
