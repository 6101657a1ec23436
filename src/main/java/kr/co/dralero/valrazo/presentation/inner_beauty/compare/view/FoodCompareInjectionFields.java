/*
 * Static setters that write each injected dependency straight into a FoodCompareActivity field;
 * each call overwrites the field, with no null check.
 */
package kr.co.dralero.valrazo.presentation.inner_beauty.compare.view;

import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class FoodCompareInjectionFields {
  public static void injectIngredientNavigator(FoodCompareActivity target,
      IngredientNavigator ingredientNavigator) {
    target.ingredientNavigator = ingredientNavigator;
  }

  public static void injectIntRouteFactory(FoodCompareActivity target,
      IntRouteFactory intRouteFactory) {
    target.intRouteFactory = intRouteFactory;
  }

  /**
   * The manager reference is stored as passed, not copied.
   */
  public static void injectBrazeManager(FoodCompareActivity target, BrazeManager brazeManager) {
    target.brazeManager = brazeManager;
  }
}
