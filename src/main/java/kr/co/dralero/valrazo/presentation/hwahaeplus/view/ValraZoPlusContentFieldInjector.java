/*
 * Static setters, each of which writes one dependency straight into a package-visible field of
 * ValraZoPlusContentActivity. None of them checks its argument, so a null is stored as given. Most
 * method and parameter names differ from the field that is written, so the target field named in
 * each body is what counts.
 */
package kr.co.dralero.valrazo.presentation.hwahaeplus.view;

import app.intent.EditorIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.UrlIntentFactory;

import share.CommunityNavigator;
import share.PlusOnOneLink;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.location.LocationManager;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

import alarm.AnalyticsTracker;

public abstract class ValraZoPlusContentFieldInjector {
  /**
   * Writes appAlarmChecker, and the AnalyticsTracker type here comes from the alarm package, not
   * the analytics package used for ValraZoPlusActivity.
   */
  public static void injectImageLoader(ValraZoPlusContentActivity instance,
      AnalyticsTracker imageLoader) {
    instance.appAlarmChecker = imageLoader;
  }

  /**
   * Writes applicationUtil from a UtilityHelper.
   */
  public static void injectViewHelper(ValraZoPlusContentActivity instance,
      UtilityHelper viewHelper) {
    instance.applicationUtil = viewHelper;
  }

  /**
   * Writes editorDetailIntent from an EditorIntentFactory.
   */
  public static void injectNavigator(ValraZoPlusContentActivity instance,
      EditorIntentFactory navigator) {
    instance.editorDetailIntent = navigator;
  }

  /**
   * Writes productDetailIntent from an IngredientNavigator.
   */
  public static void injectShareHelper(ValraZoPlusContentActivity instance,
      IngredientNavigator shareHelper) {
    instance.productDetailIntent = shareHelper;
  }

  /**
   * Writes linkHandler.
   */
  public static void injectLinkNavigator(ValraZoPlusContentActivity instance,
      LinkNavigator linkNavigator) {
    instance.linkHandler = linkNavigator;
  }

  public static void injectLocationManager(ValraZoPlusContentActivity instance,
      LocationManager locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Writes myBraze.
   */
  public static void injectBrazeManager(ValraZoPlusContentActivity instance,
      BrazeManager brazeManager) {
    instance.myBraze = brazeManager;
  }

  /**
   * Writes otherUserReviewIntent from a UrlIntentFactory.
   */
  public static void injectApiConfig(ValraZoPlusContentActivity instance,
      UrlIntentFactory apiConfig) {
    instance.otherUserReviewIntent = apiConfig;
  }

  /**
   * Writes plusOnOneLink.
   */
  public static void injectToastMessenger(ValraZoPlusContentActivity instance,
      PlusOnOneLink toastMessenger) {
    instance.plusOnOneLink = toastMessenger;
  }

  /**
   * Writes shareOsMessage from a CommunityNavigator.
   */
  public static void injectDialogManager(ValraZoPlusContentActivity instance,
      CommunityNavigator dialogManager) {
    instance.shareOsMessage = dialogManager;
  }
}
