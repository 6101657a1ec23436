/*
 * Each provideInstance call returns a new FolloweeReviewDeepLinkPolicy; no instance is kept or
 * reused.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class FolloweeReviewDeepLinkPolicyProvider implements Provider {
  public static FolloweeReviewDeepLinkPolicy provideInstance() {
    return new FolloweeReviewDeepLinkPolicy();
  }
}
