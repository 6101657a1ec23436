/*
 * Returns a new SampleGoodsRequestDeepLinkPolicy for each provideInstance call; no instance is
 * cached or shared.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class SampleGoodsRequestDeepLinkPolicyProvider implements Provider {
  public static SampleGoodsRequestDeepLinkPolicy provideInstance() {
    return new SampleGoodsRequestDeepLinkPolicy();
  }
}
