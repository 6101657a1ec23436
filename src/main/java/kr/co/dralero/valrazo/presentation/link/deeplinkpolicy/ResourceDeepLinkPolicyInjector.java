/*
 * Puts the given ResourceProvider into CouponBoxDeepLinkPolicy's createCouponBoxIntent field,
 * replacing any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ResourceProvider;

public abstract class ResourceDeepLinkPolicyInjector {
  public static void injectResourceProvider(CouponBoxDeepLinkPolicy target, ResourceProvider resourceProvider) {
    target.createCouponBoxIntent = resourceProvider;
  }
}
