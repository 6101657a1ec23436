package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class FilteredProductDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a separate FilteredProductDeepLinkPolicy per call.
   */
  public static FilteredProductDeepLinkPolicy provideInstance() {
    return new FilteredProductDeepLinkPolicy();
  }
}
