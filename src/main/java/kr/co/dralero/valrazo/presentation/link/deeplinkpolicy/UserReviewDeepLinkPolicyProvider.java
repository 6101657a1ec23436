package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class UserReviewDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Each call returns a distinct UserReviewDeepLinkPolicy.
   */
  public static UserReviewDeepLinkPolicy provideInstance() {
    return new UserReviewDeepLinkPolicy();
  }
}
