package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class FolloweeReviewDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Builds a new FolloweeReviewDeepLinkPolicy on every call.
   */
  public static FolloweeReviewDeepLinkPolicy provideInstance() {
    return new FolloweeReviewDeepLinkPolicy();
  }
}
