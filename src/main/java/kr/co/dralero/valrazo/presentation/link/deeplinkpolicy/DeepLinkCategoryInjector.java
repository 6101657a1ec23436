package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;

public abstract class DeepLinkCategoryInjector {
  /**
   * Sets only ValrazoBenefitPolicy.mainIntent; repeat calls overwrite it, null included.
   */
  public static void bindCategory(ValrazoBenefitPolicy valrazoBenefitPolicy,
      MainTabNavigator navigator) {
    valrazoBenefitPolicy.mainIntent = navigator;
  }
}
