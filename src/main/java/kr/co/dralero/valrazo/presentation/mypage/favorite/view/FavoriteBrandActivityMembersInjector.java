/*
 * Static setter that writes the given IntRouteFactory directly into a FavoriteBrandActivity's
 * intRouteFactory field.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import app.intent.IntRouteFactory;

public abstract class FavoriteBrandActivityMembersInjector {
  public static void injectIntRouteFactory(FavoriteBrandActivity instance,
      IntRouteFactory intRouteFactory) {
    instance.intRouteFactory = intRouteFactory;
  }
}
