/*
 * Single-method contract that receives a BrandNotificationMessageActivity to inject into.
 */
package kr.co.dralero.valrazo.presentation.home.view.brand_notification_talk;

public interface BrandNotificationMessageInjector {
  void injectMessageActivity(BrandNotificationMessageActivity arg0);
}
