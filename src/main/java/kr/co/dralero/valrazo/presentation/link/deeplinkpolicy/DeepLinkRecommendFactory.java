/*
 * Each newInstance call returns a new ReviewUpdatePolicy, whose createReviewWriteIntent
 * DeepLinkConsentInjector sets.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Factory;

public abstract class DeepLinkRecommendFactory implements Factory {
  public static ReviewUpdatePolicy newInstance() {
    return new ReviewUpdatePolicy();
  }
}
