package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class ResourceDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * A fresh ResourceDeepLinkPolicy per call; nothing is cached.
   */
  public static ResourceDeepLinkPolicy provideInstance() {
    return new ResourceDeepLinkPolicy();
  }
}
