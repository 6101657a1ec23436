/*
 * Static setters, each of which writes one dependency straight into a package-visible field of
 * ValraZoPlusActivity. None of them checks its argument, so a null is stored as given. Parameter
 * and method names do not always match the field that is written.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import app.intent.CreateValrazoPlusContentIntent;
import app.intent.LoginIntentFactory;

import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkRouter;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class ValraZoPlusActivityFieldInjector {
  /**
   * Writes loginIntentFactory, even though the method and parameter say session store.
   */
  public static void injectSessionStore(ValraZoPlusActivity instance, LoginIntentFactory sessionStore) {
    instance.loginIntentFactory = sessionStore;
  }

  /**
   * injectPreferenceStore sets createValrazoPlusContentIntent.
   */
  public static void injectPreferenceStore(ValraZoPlusActivity instance,
      CreateValrazoPlusContentIntent preferenceStore) {
    instance.createValrazoPlusContentIntent = preferenceStore;
  }

  /**
   * Writes linkNavigator; the separate linkRouter field is set by injectLinkRouter.
   */
  public static void injectLinkNavigator(ValraZoPlusActivity instance, LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }

  public static void injectBrazeManager(ValraZoPlusActivity instance, BrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }

  public static void injectLinkRouter(ValraZoPlusActivity instance, LinkRouter linkRouter) {
    instance.linkRouter = linkRouter;
  }

  /**
   * Uses the analytics-package AnalyticsTracker and writes analyticsTracker.
   */
  public static void injectAnalytics(ValraZoPlusActivity instance, AnalyticsTracker analyticsTracker) {
    instance.analyticsTracker = analyticsTracker;
  }
}
