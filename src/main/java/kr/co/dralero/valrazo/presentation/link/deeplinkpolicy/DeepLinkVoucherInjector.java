/*
 * Fills a FavoriteIngredientsPolicy: bindVoucher stores the MainTabNavigator as mainIntent and
 * bindVoucherSource stores the SubscriptionNavigator as createFavoriteIngredientIntent. The fields
 * are distinct, so call order does not change the result.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;
import app.intent.SubscriptionNavigator;

public abstract class DeepLinkVoucherInjector {
  public static void bindVoucher(FavoriteIngredientsPolicy favoriteIngredientsPolicy,
      MainTabNavigator navigator) {
    favoriteIngredientsPolicy.mainIntent = navigator;
  }

  public static void bindVoucherSource(FavoriteIngredientsPolicy favoriteIngredientsPolicy,
      SubscriptionNavigator subscriptionNavigator) {
    favoriteIngredientsPolicy.createFavoriteIngredientIntent = subscriptionNavigator;
  }
}
