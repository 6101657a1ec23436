package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class SampleGoodsReviewDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * A fresh SampleGoodsReviewDeepLinkPolicy per call; none is shared.
   */
  public static SampleGoodsReviewDeepLinkPolicy provideInstance() {
    return new SampleGoodsReviewDeepLinkPolicy();
  }
}
