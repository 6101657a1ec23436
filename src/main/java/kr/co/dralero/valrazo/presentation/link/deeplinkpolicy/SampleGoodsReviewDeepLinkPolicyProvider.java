/*
 * Each provideInstance call builds and returns a new SampleGoodsReviewDeepLinkPolicy; nothing is
 * cached.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class SampleGoodsReviewDeepLinkPolicyProvider implements Provider {
  public static SampleGoodsReviewDeepLinkPolicy provideInstance() {
    return new SampleGoodsReviewDeepLinkPolicy();
  }
}
