/*
 * Stores an IntRouteFactory as BrandDeepLinkPolicy's createBrandIntent, replacing whatever was
 * there.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.IntRouteFactory;

public abstract class BrandDeepLinkPolicyInjector {
  public static void injectBrandIntent(BrandDeepLinkPolicy target, IntRouteFactory brandIntent) {
    target.createBrandIntent = brandIntent;
  }
}
