/*
 * Declares the one call Hilt_BottomSheetDialogFragment.inject makes to fill a BottomSheetFragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface BottomSheetInjectorComponent {
    void injectBottomSheet(BottomSheetFragment bottomSheetFragment);
}
