/*
 * Static setters that each store one dependency into a field of a DealEventActivity. A call only
 * assigns, so the order of calls is free, a repeated call replaces the earlier value, and null is
 * stored without a check.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

import community.CommunityNavigator;
import analytics.AnalyticsTracker;
import config.FeatureFlagStore;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class DealEventActivityFieldInjector {

  public static void injectLogger(DealEventActivity target, AnalyticsTracker logger) {
    target.logger = logger;
  }

  public static void injectSettings(DealEventActivity target, FeatureFlagStore settings) {
    target.settings = settings;
  }

  public static void injectLinkNavigator(DealEventActivity target,
      LinkNavigator linkNavigator) {
    target.linkNavigator = linkNavigator;
  }

  public static void injectRepository(DealEventActivity target,
      CommunityNavigator repository) {
    target.repository = repository;
  }
}
