package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ProductListDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a new GgomReviewWriteDeepLinkPolicy on every call.
   */
  public static GgomReviewWriteDeepLinkPolicy provideInstance() {
    return new GgomReviewWriteDeepLinkPolicy();
  }
}
