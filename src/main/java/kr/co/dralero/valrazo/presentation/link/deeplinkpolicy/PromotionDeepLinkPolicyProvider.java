package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class PromotionDeepLinkPolicyProvider implements Provider {
  /**
   * Each call builds a separate FavoriteProductsDeepLinkPolicy; none is reused.
   */
  public static FavoriteProductsDeepLinkPolicy provideInstance() {
    return new FavoriteProductsDeepLinkPolicy();
  }
}
