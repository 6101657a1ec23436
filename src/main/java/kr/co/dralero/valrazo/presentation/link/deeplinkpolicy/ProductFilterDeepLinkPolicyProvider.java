package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ProductFilterDeepLinkPolicyProvider implements Provider {
  /**
   * Creates a new ProductFilterDeepLinkPolicy per call; no instance is shared.
   */
  public static ProductFilterDeepLinkPolicy provideInstance() {
    return new ProductFilterDeepLinkPolicy();
  }
}
