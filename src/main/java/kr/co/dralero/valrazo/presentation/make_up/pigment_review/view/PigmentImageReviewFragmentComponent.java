/*
 * Declares the one call Hilt_PigmentImageReviewFragment.inject makes to fill its fragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentImageReviewFragmentComponent {
    void injectPigmentImageReviewFragment(PigmentImageReviewFragment fragment);
}
