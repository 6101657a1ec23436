/*
 * Declares the call Hilt_EventPigmentReviewWriteActivity.inject uses to fill its activity
 * instance.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface EventPigmentReviewWriteComponent {
  void injectEventPigmentReviewWriteActivity(EventPigmentReviewWriteActivity eventPigmentReviewWriteActivity);
}
