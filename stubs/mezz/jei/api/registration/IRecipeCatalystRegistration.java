// Stand-in for JEI.
package mezz.jei.api.registration;

public interface IRecipeCatalystRegistration {
  void addRecipeCatalyst(Object ingredient, net.minecraft.util.ResourceLocation... categoryUids);
}
