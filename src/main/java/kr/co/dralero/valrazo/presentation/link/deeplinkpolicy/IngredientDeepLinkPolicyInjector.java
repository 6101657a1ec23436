/*
 * Sets ProductDetailDeepLinkPolicy2's createProductDetailIntent to the given IngredientNavigator,
 * replacing any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.IngredientNavigator;

public abstract class IngredientDeepLinkPolicyInjector {
  public static void injectIngredientNavigator(ProductDetailDeepLinkPolicy2 target, IngredientNavigator ingredientNavigator) {
    target.createProductDetailIntent = ingredientNavigator;
  }
}
