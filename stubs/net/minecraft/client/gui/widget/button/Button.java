// Stand-in for Minecraft.
package net.minecraft.client.gui.widget.button;

import java.awt.Rectangle;
import net.minecraft.util.text.ITextComponent;

public class Button {
  private Rectangle bounds;
  private IPressable onPress;

  public Button(int x, int y, int width, int height, ITextComponent title, IPressable onPress) { bounds = new Rectangle(x, y, width, height); this.onPress = onPress; }
  public boolean func_231047_b_(double mouseX, double mouseY) { return bounds.contains(mouseX, mouseY); }
  public void func_230930_b_() { onPress.onPress(this); }

  public interface IPressable {
    void onPress(Button button);
  }
}
