package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class BasicDeepLinkPolicyProvider implements Provider {
  /**
   * Creates a fresh OrderCatalogDeepLinkPolicy each time; no shared instance.
   */
  public static OrderCatalogDeepLinkPolicy provideInstance() {
    return new OrderCatalogDeepLinkPolicy();
  }
}
