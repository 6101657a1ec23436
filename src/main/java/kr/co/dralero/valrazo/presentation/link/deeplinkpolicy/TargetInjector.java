/*
 * Stores the given SplashIntentFactory in DeepLinkSplash's splashIntentFactory field, replacing
 * any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.SplashIntentFactory;

public abstract class TargetInjector {
  public static void injectTarget(DeepLinkSplash target,
      SplashIntentFactory splashIntentFactory) {
    target.splashIntentFactory = splashIntentFactory;
  }
}
