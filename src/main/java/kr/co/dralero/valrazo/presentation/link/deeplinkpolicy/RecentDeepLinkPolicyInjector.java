/*
 * Stores the given RecentNavigator as TodayBenefitDeepLinkPolicy's createTodayBenefitsIntent,
 * overwriting any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.RecentNavigator;

public abstract class RecentDeepLinkPolicyInjector {
  public static void injectRecentNavigator(TodayBenefitDeepLinkPolicy target, RecentNavigator recentNavigator) {
    target.createTodayBenefitsIntent = recentNavigator;
  }
}
