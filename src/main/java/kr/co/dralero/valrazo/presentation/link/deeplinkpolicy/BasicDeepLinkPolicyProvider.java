package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class BasicDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Creates a fresh BasicDeepLinkPolicy each time; no shared instance.
   */
  public static BasicDeepLinkPolicy provideInstance() {
    return new BasicDeepLinkPolicy();
  }
}
