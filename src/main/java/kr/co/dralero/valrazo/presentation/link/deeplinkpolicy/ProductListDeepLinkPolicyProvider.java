package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ProductListDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a new ProductListDeepLinkPolicy on every call.
   */
  public static ProductListDeepLinkPolicy provideInstance() {
    return new ProductListDeepLinkPolicy();
  }
}
