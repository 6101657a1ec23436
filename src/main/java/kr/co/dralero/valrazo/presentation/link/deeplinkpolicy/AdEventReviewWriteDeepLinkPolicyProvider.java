/*
 * Static factory for ValrazoAdEventReviewWriteDeepLinkPolicy, whose injected fields are left to
 * AdEventReviewWriteDeepLinkPolicyInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class AdEventReviewWriteDeepLinkPolicyProvider implements Provider {
  /**
   * Each call builds a new ValrazoAdEventReviewWriteDeepLinkPolicy.
   */
  public static ValrazoAdEventReviewWriteDeepLinkPolicy provideInstance() {
    return new ValrazoAdEventReviewWriteDeepLinkPolicy();
  }
}
