package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class SampleGoodsRequestDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Creates a new SampleGoodsRequestDeepLinkPolicy per call, never a shared one.
   */
  public static SampleGoodsRequestDeepLinkPolicy provideInstance() {
    return new SampleGoodsRequestDeepLinkPolicy();
  }
}
