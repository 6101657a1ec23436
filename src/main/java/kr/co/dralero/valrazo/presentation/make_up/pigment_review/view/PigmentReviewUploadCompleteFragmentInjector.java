/*
 * Declares the one call that injects a PigmentReviewUploadCompleteFragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentReviewUploadCompleteFragmentInjector {
  void injectUploadCompleteFragment(PigmentReviewUploadCompleteFragment fragment);
}
