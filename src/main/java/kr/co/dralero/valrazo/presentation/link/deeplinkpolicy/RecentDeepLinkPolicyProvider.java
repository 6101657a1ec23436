package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class RecentDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Every call yields a new RecentDeepLinkPolicy.
   */
  public static RecentDeepLinkPolicy provideInstance() {
    return new RecentDeepLinkPolicy();
  }
}
