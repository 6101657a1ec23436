/*
 * Sets IngredientInfoDeepLinkPolicy's createIngredientInfoIntent field to the given
 * BrandNavigator, overwriting any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.BrandNavigator;

public abstract class BrandNavigationDeepLinkPolicyInjector {
  public static void injectBrandNavigator(IngredientInfoDeepLinkPolicy target, BrandNavigator brandNavigator) {
    target.createIngredientInfoIntent = brandNavigator;
  }
}
