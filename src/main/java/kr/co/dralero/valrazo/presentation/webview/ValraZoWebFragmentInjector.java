/*
 * Writes each dependency straight into a field of a ValraZoWebFragment, one static method per
 * field, so those fields must be visible from this package. The private constructor keeps the
 * class from being instantiated.
 */
package kr.co.dralero.valrazo.presentation.webview;

import alarm.AnalyticsTracker;
import kotlinx.coroutines.CoroutineDispatcher;
import kr.co.dralero.valrazo.presentation.location.LocationManager;
import share.CommunityNavigator;

/**
 * Sets ValraZoWebFragment's injected fields, one method per field.
 */
public final class ValraZoWebFragmentInjector {
  private ValraZoWebFragmentInjector() {
  }

  public static void injectLocationManager(ValraZoWebFragment instance, LocationManager locationProvider) {
    instance.locationProvider = locationProvider;
  }

  public static void injectAppAlarmChecker(ValraZoWebFragment instance, AnalyticsTracker appAlarmChecker) {
    instance.appAlarmChecker = appAlarmChecker;
  }

  /**
   * The method is named after the dependency's type rather than the field, so a CommunityNavigator
   * ends up in shareOSMessage.
   */
  public static void injectCommunityNavigator(ValraZoWebFragment instance, CommunityNavigator shareOSMessage) {
    instance.shareOSMessage = shareOSMessage;
  }

  public static void injectMainDispatcher(ValraZoWebFragment instance, CoroutineDispatcher mainDispatcher) {
    instance.mainDispatcher = mainDispatcher;
  }
}
