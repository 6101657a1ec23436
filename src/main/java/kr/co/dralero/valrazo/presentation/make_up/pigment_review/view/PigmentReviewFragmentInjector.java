/*
 * Declares the one call that injects a PigmentReviewBottomSheetFragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentReviewFragmentInjector {
  void injectFragment(PigmentReviewBottomSheetFragment fragment);
}
