/*
 * Static setters that copy four dependencies into fields of a ShoppingTabDealEventFragment, one
 * field per method. Each call only assigns its argument. Order does not matter, a repeated call
 * replaces the earlier value, and null is stored unchecked.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import community.CommunityNavigator;
import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.firstpurchasedeal.FirstPurchaseNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class ShoppingTabDealEventFragmentFieldInjector {

  public static void injectLogger(ShoppingTabDealEventFragment target, AnalyticsTracker logger) {
    target.logger = logger;
  }

  public static void injectLinkNavigator(ShoppingTabDealEventFragment target,
      LinkNavigator linkNavigator) {
    target.linkNavigator = linkNavigator;
  }

  public static void injectRepository(ShoppingTabDealEventFragment target,
      CommunityNavigator repository) {
    target.repository = repository;
  }

  public static void injectFirstPurchaseNavigator(ShoppingTabDealEventFragment target,
      FirstPurchaseNavigator firstPurchaseNavigator) {
    target.firstPurchaseNavigator = firstPurchaseNavigator;
  }
}
