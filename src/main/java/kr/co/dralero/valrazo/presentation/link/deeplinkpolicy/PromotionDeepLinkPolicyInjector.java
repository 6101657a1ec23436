package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.MainTabNavigator;
import app.intent.PromotionNavigator;

/**
 * The two navigators are set separately; either may be called first, and neither checks for null.
 */
public abstract class PromotionDeepLinkPolicyInjector {
  public static void injectMainTabNavigator(PromotionDeepLinkPolicy target,
      MainTabNavigator mainTabNavigator) {
    target.mainTabNavigator = mainTabNavigator;
  }

  public static void injectPromotionNavigator(PromotionDeepLinkPolicy target,
      PromotionNavigator promotionNavigator) {
    target.promotionNavigator = promotionNavigator;
  }
}
