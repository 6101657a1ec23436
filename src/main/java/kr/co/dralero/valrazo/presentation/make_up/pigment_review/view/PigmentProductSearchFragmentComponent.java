/*
 * Declares the one call Hilt_PigmentProductSearchFragment.inject makes to fill its fragment.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentProductSearchFragmentComponent {
    void injectPigmentProductSearchFragment(PigmentProductSearchFragment fragment);
}
