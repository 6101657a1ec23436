package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class ProductDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Each call returns a distinct ProductDeepLinkPolicy instance.
   */
  public static ProductDeepLinkPolicy provideInstance() {
    return new ProductDeepLinkPolicy();
  }
}
