package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class PromotionDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Each call builds a separate PromotionDeepLinkPolicy; none is reused.
   */
  public static PromotionDeepLinkPolicy provideInstance() {
    return new PromotionDeepLinkPolicy();
  }
}
