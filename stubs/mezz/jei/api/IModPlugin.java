// Stand-in for JEI.
package mezz.jei.api;

import mezz.jei.api.registration.*;
import net.minecraft.util.ResourceLocation;

public interface IModPlugin {
  ResourceLocation getPluginUid();
  /**
   * All three register methods are abstract here; JEI gives them defaults.
   */
  void registerCategories(IRecipeCategoryRegistration registration);
  void registerRecipes(IRecipeRegistration registration);
  void registerRecipeCatalysts(IRecipeCatalystRegistration registration);
}
