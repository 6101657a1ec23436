/*
 * Fills a WishListDeepLinkPolicy: bindDetail stores the NoticeIntentFactory as
 * createWishListIntent and bindBanner stores the MainTabNavigator as mainIntent. The fields are
 * separate, so either order gives the same result.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;
import app.intent.NoticeIntentFactory;

public abstract class DeepLinkSessionInjector {
  public static void bindDetail(WishListDeepLinkPolicy wishListDeepLinkPolicy,
      NoticeIntentFactory factory) {
    wishListDeepLinkPolicy.createWishListIntent = factory;
  }

  public static void bindBanner(WishListDeepLinkPolicy wishListDeepLinkPolicy,
      MainTabNavigator navigator) {
    wishListDeepLinkPolicy.mainIntent = navigator;
  }
}
