/*
 * Declares the call Hilt_EventCompleteFragment.inject makes on its component.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface EventCompleteFragmentComponent {
  void injectEventCompleteFragment(EventCompleteFragment eventCompleteFragment);
}
