// Stand-in for JEI.
package mezz.jei.api.gui.ingredient;

public interface IGuiItemStackGroup {
  void init(int slotIndex, boolean input, int x, int y);
  void set(mezz.jei.api.ingredients.IIngredients ingredients);
}
