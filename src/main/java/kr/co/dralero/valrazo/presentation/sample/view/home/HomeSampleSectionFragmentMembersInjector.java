/*
 * Static setters that assign fields of a HomeSampleSectionFragment directly: injectTracker sets
 * ingredientNavigator and injectRepository sets sampleGoodsRequestIntent. Each one only assigns,
 * so callers choose the order and the value is stored exactly as given.
 */
package kr.co.dralero.valrazo.presentation.sample.view.home;

import app.intent.IngredientNavigator;
import app.intent.SampleGoodsRequestIntent;

public abstract class HomeSampleSectionFragmentMembersInjector {
  public static void injectTracker(HomeSampleSectionFragment andInstance,
      IngredientNavigator ingredientNavigator) {
    andInstance.ingredientNavigator = ingredientNavigator;
  }

  public static void injectRepository(HomeSampleSectionFragment andInstance,
      SampleGoodsRequestIntent sampleGoodsRequestIntent) {
    andInstance.sampleGoodsRequestIntent = sampleGoodsRequestIntent;
  }
}
