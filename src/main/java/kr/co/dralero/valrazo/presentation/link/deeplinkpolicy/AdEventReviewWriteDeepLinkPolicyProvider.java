package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class AdEventReviewWriteDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Each call builds a new AdEventReviewWriteDeepLinkPolicy.
   */
  public static AdEventReviewWriteDeepLinkPolicy provideInstance() {
    return new AdEventReviewWriteDeepLinkPolicy();
  }
}
