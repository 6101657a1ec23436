/*
 * Stores the given SampleNavigator in FolloweeReviewDeepLinkPolicy's createReviewDetailIntent
 * field, overwriting any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.SampleNavigator;

public abstract class FolloweeReviewDeepLinkPolicyInjector {
  public static void injectSampleNavigator(FolloweeReviewDeepLinkPolicy target,
      SampleNavigator sampleNavigator) {
    target.createReviewDetailIntent = sampleNavigator;
  }
}
