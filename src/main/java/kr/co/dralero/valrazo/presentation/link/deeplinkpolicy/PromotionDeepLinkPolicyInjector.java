/*
 * Sets the two injected fields of FavoriteProductsDeepLinkPolicy: a MainTabNavigator as mainIntent
 * and a PromotionNavigator as createFavoriteProductIntent.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;
import app.intent.PromotionNavigator;

public abstract class PromotionDeepLinkPolicyInjector {
  public static void injectMainTabNavigator(FavoriteProductsDeepLinkPolicy target,
      MainTabNavigator mainTabNavigator) {
    target.mainIntent = mainTabNavigator;
  }

  public static void injectPromotionNavigator(FavoriteProductsDeepLinkPolicy target,
      PromotionNavigator promotionNavigator) {
    // Overwrites any earlier value; there is no null check.
    target.createFavoriteProductIntent = promotionNavigator;
  }
}
