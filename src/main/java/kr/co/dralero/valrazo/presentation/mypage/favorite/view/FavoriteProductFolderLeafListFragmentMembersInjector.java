/*
 * Static setters that write an IngredientNavigator and an AnalyticsTracker directly into a
 * FavoriteProductFolderLeafListFragment. They touch separate fields, so call order does not
 * matter, and a null argument is stored as is.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import analytics.AnalyticsTracker;

import app.intent.IngredientNavigator;

public abstract class FavoriteProductFolderLeafListFragmentMembersInjector {
  public static void injectIngredientNavigator(FavoriteProductFolderLeafListFragment instance,
      IngredientNavigator ingredientNavigator) {
    instance.ingredientNavigator = ingredientNavigator;
  }

  public static void injectAnalyticsTracker(FavoriteProductFolderLeafListFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
