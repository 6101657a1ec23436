/*
 * Each call creates a new ProductDeepLinkPolicy with its no-argument constructor and returns it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ProductDeepLinkPolicyProvider implements Provider {
  public static ProductDeepLinkPolicy provideInstance() {
    return new ProductDeepLinkPolicy();
  }
}
