/*
 * Static setters that each assign one dependency to a DevToolActivity field: repository, analytics
 * or config. Each is a bare assignment, so order is free, repeats overwrite and null is stored as
 * given.
 */
package kr.co.dralero.valrazo.presentation.dev;

import analytics.AnalyticsTracker;

import config.FeatureFlagStore;

import app.intent.IngredientNavigator;

public abstract class DevToolActivityFieldInjector {

  public static void injectRepository(DevToolActivity target, IngredientNavigator repository) {
    target.repository = repository;
  }

  public static void injectAnalytics(DevToolActivity target, AnalyticsTracker analytics) {
    target.analytics = analytics;
  }

  public static void injectConfig(DevToolActivity target, FeatureFlagStore config) {
    target.config = config;
  }
}
