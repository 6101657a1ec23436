/*
 * Copies a given message string into the package-visible message field of a
 * BrandNotificationMessageActivity, with no checks.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

public abstract class BrandNotificationMessageFieldInjector {
  public static void injectMessage(BrandNotificationMessageActivity instance, String message) {
    instance.message = message;
  }
}
