// Stand-in for JEI.
package mezz.jei.api.ingredients;

import java.util.List;

public interface IIngredients {
  <T> void setInputLists(IIngredientType<T> type, List<List<T>> inputs);
  <T> void setOutput(IIngredientType<T> type, T output);
}
