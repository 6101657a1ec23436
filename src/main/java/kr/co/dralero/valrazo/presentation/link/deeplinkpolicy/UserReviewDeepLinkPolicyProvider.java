/*
 * Returns a new UserReviewDeepLinkPolicy on each call, from its no-argument constructor; nothing
 * is kept.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class UserReviewDeepLinkPolicyProvider implements Provider {
  public static UserReviewDeepLinkPolicy provideInstance() {
    return new UserReviewDeepLinkPolicy();
  }
}
