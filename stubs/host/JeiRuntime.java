// Stand-in for JEI's runtime: runs a plugin and lays out its recipes as text.
package host;

import java.util.*;
import mezz.jei.api.*;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IGuiItemStackGroup;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.ingredients.*;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.text.ITextComponent;

public class JeiRuntime implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers, IGuiHelper,
  IIngredients, IRecipeLayout, IGuiItemStackGroup {
  private List<IRecipeCategory<?>> categories = new ArrayList<>();
  private Map<ResourceLocation, List<Object>> recipes = new HashMap<>();
  private List<String> view = new ArrayList<>();
  private Map<Integer, String> slots = new TreeMap<>();
  private List<?> inputs, outputs;

  public static List<String> run(Class<? extends IModPlugin> pluginClass) throws ReflectiveOperationException {
    if (!pluginClass.isAnnotationPresent(JeiPlugin.class)) throw new IllegalArgumentException(pluginClass + " is not a @JeiPlugin");
    IModPlugin plugin = pluginClass.getConstructor().newInstance();
    JeiRuntime jei = new JeiRuntime();
    plugin.registerCategories(jei);
    plugin.registerRecipes(jei);
    plugin.registerRecipeCatalysts(jei);
    jei.categories.forEach(jei::show);
    return jei.view;
  }

  @SuppressWarnings("unchecked")
  private <T> void show(IRecipeCategory<T> category) {
    view.add("category " + category.getUid() + " \"" + category.getTitle() + "\"");
    for (Object recipe : recipes.getOrDefault(category.getUid(), Collections.emptyList())) {
      view.add("recipe");
      slots.clear();
      category.setIngredients((T) recipe, this);
      category.setRecipe(this, (T) recipe, this);
    }
  }

  public void addRecipeCategories(IRecipeCategory<?>... added) { categories.addAll(Arrays.asList(added)); }
  public IJeiHelpers getJeiHelpers() { return this; }
  public IGuiHelper getGuiHelper() { return this; }
  /**
   * Returns null here, as does createDrawableIngredient, where JEI returns real drawables, so a
   * category's background and icon are null under this runtime.
   */
  public IDrawable createBlankDrawable(int width, int height) { return null; }
  public <V> IDrawable createDrawableIngredient(V ingredient) { return null; }
  public void addRecipes(Collection<?> added, ResourceLocation uid) { recipes.computeIfAbsent(uid, key -> new ArrayList<>()).addAll(added); }

  public <T> void addIngredientInfo(T ingredient, IIngredientType<T> type, ITextComponent... descriptions) {
    for (ITextComponent description : descriptions) view.add("info " + ingredient + ": " + description.getString());
  }

  public void addRecipeCatalyst(Object ingredient, ResourceLocation... uids) {
    for (ResourceLocation uid : uids) view.add("catalyst " + ingredient + " for " + uid);
  }

  public <T> void setInputLists(IIngredientType<T> type, List<List<T>> lists) { inputs = lists; }
  public <T> void setOutput(IIngredientType<T> type, T output) { outputs = Collections.singletonList(Collections.singletonList(output)); }
  public IGuiItemStackGroup getItemStacks() { return this; }
  public void init(int slotIndex, boolean input, int x, int y) { slots.put(slotIndex, (input ? "input" : "output") + " at " + x + "," + y); }

  // Inputs fill the input slots, and outputs the output slots, in slot index order.
  public void set(IIngredients ingredients) {
    Iterator<?> in = inputs.iterator(), out = outputs.iterator();
    slots.values().forEach(slot -> view.add("  " + slot + ": " + (slot.startsWith("input") ? in : out).next()));
  }
}
