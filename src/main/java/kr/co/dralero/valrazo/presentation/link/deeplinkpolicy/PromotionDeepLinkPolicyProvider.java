package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class PromotionDeepLinkPolicyProvider implements Provider {
  /**
   * Each call builds a separate PromotionDeepLinkPolicy; none is reused.
   */
  public static PromotionDeepLinkPolicy provideInstance() {
    return new PromotionDeepLinkPolicy();
  }
}
