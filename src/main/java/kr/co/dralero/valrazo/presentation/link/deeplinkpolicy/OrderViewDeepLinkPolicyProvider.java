package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class OrderViewDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * A new OrderViewDeepLinkPolicy per call, with nothing cached.
   */
  public static OrderViewDeepLinkPolicy provideInstance() {
    return new OrderViewDeepLinkPolicy();
  }
}
