/*
 * Stores a SampleNavigator as the createReviewDetailIntent of a ReviewCommentPolicy; each call
 * overwrites the previous value, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.SampleNavigator;

public abstract class DeepLinkRouteInjector {
  public static void bindRoute(ReviewCommentPolicy reviewCommentPolicy,
      SampleNavigator sampleNavigator) {
    reviewCommentPolicy.createReviewDetailIntent = sampleNavigator;
  }
}
