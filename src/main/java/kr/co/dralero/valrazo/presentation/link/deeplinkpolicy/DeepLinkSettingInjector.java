/*
 * Assigns the injected LoungeNavigator to DeepLinkSetting's loungeNavigator field; a later call
 * overwrites it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.LoungeNavigator;

public abstract class DeepLinkSettingInjector {
  public static void injectLoungeNavigator(DeepLinkSetting target, LoungeNavigator loungeNavigator) {
    target.loungeNavigator = loungeNavigator;
  }
}
