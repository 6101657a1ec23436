package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class ProductListDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Returns a new ProductListDeepLinkPolicy on every call.
   */
  public static ProductListDeepLinkPolicy provideInstance() {
    return new ProductListDeepLinkPolicy();
  }
}
