// Stand-in for JEI.
package mezz.jei.api;

public interface IJeiHelpers {
  mezz.jei.api.helpers.IGuiHelper getGuiHelper();
}
