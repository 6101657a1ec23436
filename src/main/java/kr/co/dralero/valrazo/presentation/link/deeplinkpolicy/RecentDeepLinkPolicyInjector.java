package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.RecentNavigator;

public abstract class RecentDeepLinkPolicyInjector {
  /**
   * Assigns the navigator as passed, including null.
   */
  public static void injectRecentNavigator(RecentDeepLinkPolicy target, RecentNavigator recentNavigator) {
    target.recentNavigator = recentNavigator;
  }
}
