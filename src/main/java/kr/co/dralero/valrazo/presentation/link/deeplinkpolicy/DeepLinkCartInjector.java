/*
 * Stores the MainTabNavigator in the mainIntent field of a HomePolicy, replacing any earlier
 * value, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;

public abstract class DeepLinkCartInjector {
  public static void bindCoupon(HomePolicy homePolicy, MainTabNavigator navigator) {
    homePolicy.mainIntent = navigator;
  }
}
