/*
 * Declares the call Hilt_PigmentTextReviewFragment.inject makes to fill its fragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentTextReviewFragmentComponent {
  void injectPigmentTextReviewFragment(PigmentTextReviewFragment pigmentTextReviewFragment);
}
