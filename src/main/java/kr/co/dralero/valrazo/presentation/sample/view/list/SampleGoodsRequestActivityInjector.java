/*
 * Static setters that each assign one field of a SampleGoodsRequestActivity: brazeManager,
 * loginIntentFactory (through injectPreferences), ingredientNavigator (through
 * injectAnalyticsTracker) and linkNavigator. They only assign, so their relative order does not
 * matter, and a later call on the same field overwrites an earlier one.
 */
package kr.co.dralero.valrazo.presentation.sample.view.list;

import app.intent.IngredientNavigator;
import app.intent.LoginIntentFactory;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class SampleGoodsRequestActivityInjector {
  public static void injectBrazeManager(SampleGoodsRequestActivity andInstance,
      BrazeManager brazeManager) {
    andInstance.brazeManager = brazeManager;
  }

  public static void injectPreferences(SampleGoodsRequestActivity andInstance,
      LoginIntentFactory loginIntentFactory) {
    andInstance.loginIntentFactory = loginIntentFactory;
  }

  public static void injectAnalyticsTracker(SampleGoodsRequestActivity andInstance,
      IngredientNavigator ingredientNavigator) {
    andInstance.ingredientNavigator = ingredientNavigator;
  }

  public static void injectLinkNavigator(SampleGoodsRequestActivity andInstance,
      LinkNavigator linkNavigator) {
    andInstance.linkNavigator = linkNavigator;
  }
}
