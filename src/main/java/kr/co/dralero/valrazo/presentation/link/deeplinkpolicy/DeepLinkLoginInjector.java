/*
 * Assigns the injected HelpNavigator to DeepLinkLogin's helpNavigator field, replacing any prior
 * value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.HelpNavigator;

public abstract class DeepLinkLoginInjector {
  public static void injectHelpNavigator(DeepLinkLogin target, HelpNavigator helpNavigator) {
    target.helpNavigator = helpNavigator;
  }
}
