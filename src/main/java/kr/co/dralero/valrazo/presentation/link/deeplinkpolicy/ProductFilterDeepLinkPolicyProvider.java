package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class ProductFilterDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Creates a new ProductFilterDeepLinkPolicy per call; no instance is shared.
   */
  public static ProductFilterDeepLinkPolicy provideInstance() {
    return new ProductFilterDeepLinkPolicy();
  }
}
