/*
 * Puts the given BasicIntentFactory into OrderCatalogDeepLinkPolicy's createOrderCatalogIntent
 * field, overwriting any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.BasicIntentFactory;

public abstract class BasicDeepLinkPolicyInjector {
  public static void injectBasicIntentFactory(OrderCatalogDeepLinkPolicy target,
      BasicIntentFactory basicIntentFactory) {
    target.createOrderCatalogIntent = basicIntentFactory;
  }
}
