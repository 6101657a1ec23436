package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;

public abstract class DeepLinkPopupInjector {
  /**
   * Sets only mainIntent; ValrazoShoppingMainPolicy has no other setter among these injectors.
   */
  public static void bindPopup(ValrazoShoppingMainPolicy valrazoShoppingMainPolicy,
      MainTabNavigator navigator) {
    valrazoShoppingMainPolicy.mainIntent = navigator;
  }
}
