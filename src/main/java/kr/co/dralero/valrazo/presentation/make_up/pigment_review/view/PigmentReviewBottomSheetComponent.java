/*
 * Declares the call that Hilt_PigmentReviewBottomSheetDialogFragment.inject makes on its
 * component.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentReviewBottomSheetComponent {

  void injectBottomSheetFragment(PigmentReviewBottomSheetDialogFragment pigmentReviewBottomSheetDialogFragment);
}
