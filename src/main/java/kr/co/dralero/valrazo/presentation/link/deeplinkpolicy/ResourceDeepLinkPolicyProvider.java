package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ResourceDeepLinkPolicyProvider implements Provider {
  /**
   * A fresh CouponBoxDeepLinkPolicy per call; nothing is cached.
   */
  public static CouponBoxDeepLinkPolicy provideInstance() {
    return new CouponBoxDeepLinkPolicy();
  }
}
