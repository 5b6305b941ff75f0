// Stand-in for JEI.
package mezz.jei.api.registration;

import java.util.Collection;
import mezz.jei.api.ingredients.IIngredientType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public interface IRecipeRegistration {
  void addRecipes(Collection<?> recipes, ResourceLocation categoryUid);
  <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, ITextComponent... descriptions);
}
