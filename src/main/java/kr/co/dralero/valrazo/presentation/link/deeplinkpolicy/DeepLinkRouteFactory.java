/*
 * Each newInstance call returns a new ReviewCommentPolicy, whose createReviewDetailIntent
 * DeepLinkRouteInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkRouteFactory implements Factory {
  public static ReviewCommentPolicy newInstance() {
    return new ReviewCommentPolicy();
  }
}
