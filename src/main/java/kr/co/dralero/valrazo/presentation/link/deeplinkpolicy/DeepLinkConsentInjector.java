/*
 * Puts the RangeIntentFactory into the createReviewWriteIntent field of a ReviewUpdatePolicy, such
 * as one from DeepLinkRecommendFactory; later calls overwrite it.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.RangeIntentFactory;

public abstract class DeepLinkConsentInjector {
  public static void bindConsent(ReviewUpdatePolicy reviewUpdatePolicy,
      RangeIntentFactory rangeIntentFactory) {
    reviewUpdatePolicy.createReviewWriteIntent = rangeIntentFactory;
  }
}
