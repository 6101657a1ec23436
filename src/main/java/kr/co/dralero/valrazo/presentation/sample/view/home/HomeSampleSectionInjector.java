/*
 * Static setter that writes an IngredientNavigator into the ingredientNavigator field of a
 * ProductDetailSampleFragment.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import app.intent.IngredientNavigator;

public abstract class HomeSampleSectionInjector {
  public static void injectAnalytics(ProductDetailSampleFragment andInstance,
      IngredientNavigator ingredientNavigator) {
    andInstance.ingredientNavigator = ingredientNavigator;
  }
}
