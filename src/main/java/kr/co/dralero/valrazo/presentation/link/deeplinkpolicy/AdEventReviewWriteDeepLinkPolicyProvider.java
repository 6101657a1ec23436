package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class AdEventReviewWriteDeepLinkPolicyProvider implements Provider {
  /**
   * Each call builds a new AdEventReviewWriteDeepLinkPolicy.
   */
  public static AdEventReviewWriteDeepLinkPolicy provideInstance() {
    return new AdEventReviewWriteDeepLinkPolicy();
  }
}
