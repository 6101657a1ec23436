/*
 * Static setter that stores the given SearchHomeIntentFactory directly in a
 * PigmentReviewUploadCompleteFragment's field, without any null check.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import app.intent.SearchHomeIntentFactory;

public abstract class PigmentReviewUploadCompleteFragmentMembersInjector {
  public static void injectSearchHomeIntentFactory(PigmentReviewUploadCompleteFragment instance,
      SearchHomeIntentFactory searchHomeIntentFactory) {
    instance.searchHomeIntentFactory = searchHomeIntentFactory;
  }
}
