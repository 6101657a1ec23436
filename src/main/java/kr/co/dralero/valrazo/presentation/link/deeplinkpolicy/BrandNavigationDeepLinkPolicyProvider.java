package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class BrandNavigationDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Returns a new BrandNavigationDeepLinkPolicy every time it is called.
   */
  public static BrandNavigationDeepLinkPolicy provideInstance() {
    return new BrandNavigationDeepLinkPolicy();
  }
}
