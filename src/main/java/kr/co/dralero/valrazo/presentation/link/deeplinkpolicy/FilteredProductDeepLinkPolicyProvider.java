package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class FilteredProductDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Returns a separate FilteredProductDeepLinkPolicy per call.
   */
  public static FilteredProductDeepLinkPolicy provideInstance() {
    return new FilteredProductDeepLinkPolicy();
  }
}
