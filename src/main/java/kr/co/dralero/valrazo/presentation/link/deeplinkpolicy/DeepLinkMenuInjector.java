/*
 * Fills a MyShoppingPolicy: bindMenu stores the ReservationNavigator as createMyShoppingIntent and
 * bindMenuState stores the MainTabNavigator as mainIntent. The fields are separate, so call order
 * is free.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;
import app.intent.ReservationNavigator;

public abstract class DeepLinkMenuInjector {
  public static void bindMenu(MyShoppingPolicy myShoppingPolicy,
      ReservationNavigator reservationNavigator) {
    myShoppingPolicy.createMyShoppingIntent = reservationNavigator;
  }

  public static void bindMenuState(MyShoppingPolicy myShoppingPolicy,
      MainTabNavigator navigator) {
    myShoppingPolicy.mainIntent = navigator;
  }
}
