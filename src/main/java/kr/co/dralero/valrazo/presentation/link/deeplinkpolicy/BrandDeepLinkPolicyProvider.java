package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class BrandDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Returns a new BrandDeepLinkPolicy every time.
   */
  public static BrandDeepLinkPolicy provideInstance() {
    return new BrandDeepLinkPolicy();
  }
}
