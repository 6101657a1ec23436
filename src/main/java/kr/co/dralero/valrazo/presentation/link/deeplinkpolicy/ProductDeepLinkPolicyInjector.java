/*
 * Assigns the injected ProductNavigator to ProductDeepLinkPolicy's productNavigator field,
 * replacing any earlier one.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductNavigator;

public abstract class ProductDeepLinkPolicyInjector {
  public static void injectProductNavigator(ProductDeepLinkPolicy target, ProductNavigator productNavigator) {
    target.productNavigator = productNavigator;
  }
}
