package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class BrandNavigationDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a new BrandNavigationDeepLinkPolicy every time it is called.
   */
  public static BrandNavigationDeepLinkPolicy provideInstance() {
    return new BrandNavigationDeepLinkPolicy();
  }
}
