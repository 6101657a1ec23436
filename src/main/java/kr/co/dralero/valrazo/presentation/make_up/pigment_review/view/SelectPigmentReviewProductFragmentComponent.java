/*
 * Declares the one call Hilt_SelectPigmentReviewProductFragment.inject makes to fill its fragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface SelectPigmentReviewProductFragmentComponent {
    void injectSelectPigmentReviewProductFragment(SelectPigmentReviewProductFragment fragment);
}
