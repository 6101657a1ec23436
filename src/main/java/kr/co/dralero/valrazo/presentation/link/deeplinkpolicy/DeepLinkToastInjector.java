/*
 * Stores a ProductCompareNavigator as the awardIntent of a ValrazoAwardPolicy; a later call
 * overwrites it, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductCompareNavigator;

public abstract class DeepLinkToastInjector {
  public static void bindToast(ValrazoAwardPolicy valrazoAwardPolicy,
      ProductCompareNavigator productCompareNavigator) {
    valrazoAwardPolicy.awardIntent = productCompareNavigator;
  }
}
