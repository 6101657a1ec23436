/*
 * Fills a FavoriteBrandsPolicy: bindAuthSource sets createFavoriteBrandIntent and bindAuthState
 * sets mainIntent. The two fields differ, so call order is free, and each call stores its argument
 * as given, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.CreateFavoriteBrandIntentFactory;
import app.intent.MainTabNavigator;

public abstract class DeepLinkAuthInjector {
  public static void bindAuthSource(FavoriteBrandsPolicy favoriteBrandsPolicy,
      CreateFavoriteBrandIntentFactory createFavoriteBrandIntentFactory) {
    favoriteBrandsPolicy.createFavoriteBrandIntent = createFavoriteBrandIntentFactory;
  }

  public static void bindAuthState(FavoriteBrandsPolicy favoriteBrandsPolicy,
      MainTabNavigator navigator) {
    favoriteBrandsPolicy.mainIntent = navigator;
  }
}
