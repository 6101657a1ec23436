/*
 * Static setters that fill InternalRequestActivity's four injected fields, one per method. Each is
 * a bare assignment, so a later call replaces the earlier value and null is accepted.
 */
package kr.co.dralero.valrazo.presentation.link;

import app.intent.AlarmIntentFactory;
import app.intent.ResourceProvider;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

public abstract class InternalRequestActivityFields {
  public static void injectResourceProvider(InternalRequestActivity target,
      ResourceProvider resourceProvider) {
    target.resourceProvider = resourceProvider;
  }

  /**
   * Stores the helper reference as passed; no copy is made.
   */
  public static void injectUtilityHelper(InternalRequestActivity target, UtilityHelper utilityHelper) {
    target.utilityHelper = utilityHelper;
  }

  public static void injectAlarmIntentFactory(InternalRequestActivity target,
      AlarmIntentFactory alarmIntentFactory) {
    target.alarmIntentFactory = alarmIntentFactory;
  }

  public static void injectBrazeManager(InternalRequestActivity target, BrazeManager brazeManager) {
    target.brazeManager = brazeManager;
  }
}
