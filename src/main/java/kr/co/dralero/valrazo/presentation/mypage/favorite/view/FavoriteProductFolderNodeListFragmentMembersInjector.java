/*
 * Static setter that stores the given AnalyticsTracker in a
 * FavoriteProductFolderNodeListFragment's field, with no null check.
 */
package kr.co.dralero.valrazo.presentation.mypage.favorite.view;

import analytics.AnalyticsTracker;

public abstract class FavoriteProductFolderNodeListFragmentMembersInjector {
  public static void injectAnalyticsTracker(FavoriteProductFolderNodeListFragment instance,
      AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
