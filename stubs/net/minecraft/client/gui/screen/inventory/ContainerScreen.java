// Stand-in for Minecraft.
package net.minecraft.client.gui.screen.inventory;

import com.mojang.blaze3d.matrix.MatrixStack;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.widget.button.Button;
import net.minecraft.entity.player.PlayerInventory;
import net.minecraft.inventory.container.Container;
import net.minecraft.util.text.ITextComponent;

public abstract class ContainerScreen<T extends Container> {
  protected T field_147002_h;
  protected Minecraft field_230706_i_;
  protected Minecraft field_230712_o_;
  protected int field_146999_f = 176, field_147000_g = 166, field_147003_i, field_147009_r;
  private List<Button> buttons = new ArrayList<>();

  public ContainerScreen(T container, PlayerInventory inventory, ITextComponent title) { field_147002_h = container; }
  public T func_212873_a_() { return field_147002_h; }
  protected void func_230480_a_(Button button) { buttons.add(button); }
  public void func_230446_a_(MatrixStack stack) {}
  protected void func_230459_a_(MatrixStack stack, int mouseX, int mouseY) {}
  protected abstract void func_230451_b_(MatrixStack stack, int mouseX, int mouseY);
  protected abstract void func_230450_a_(MatrixStack stack, float partialTick, int mouseX, int mouseY);

  /**
   * Old buttons are kept here, unlike Minecraft, which clears them, so a second call adds each
   * button again.
   */
  public void func_231158_b_(Minecraft minecraft, int width, int height) {
    field_230706_i_ = minecraft;
    field_230712_o_ = minecraft.field_71466_p;
    field_147003_i = (width - field_146999_f) / 2;
    field_147009_r = (height - field_147000_g) / 2;
    func_231160_c_();
  }

  protected void func_231160_c_() {}

  public void func_231044_a_(double mouseX, double mouseY, int mouseButton) {
    buttons.stream().filter(button -> button.func_231047_b_(mouseX, mouseY)).forEach(Button::func_230930_b_);
  }

  public void func_230430_a_(MatrixStack stack, int mouseX, int mouseY, float partialTick) {
    // Only the two layers are drawn; Minecraft also draws buttons, slots and their items.
    func_230450_a_(stack, partialTick, mouseX, mouseY);
    func_230451_b_(stack, mouseX, mouseY);
  }

  public void func_238652_a_(MatrixStack stack, ITextComponent text, int x, int y) { field_230706_i_.drawn.add("tooltip \"" + text.getString() + "\" at " + x + "," + y); }

  public void func_238474_b_(MatrixStack stack, int x, int y, int u, int v, int width, int height) {
    field_230706_i_.drawn.add("blit at " + x + "," + y + " from " + u + "," + v + " size " + width + "x" + height);
  }
}
