/*
 * Declares the single call that fills a PigmentReviewWriteActivity's dependencies.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

public interface PigmentReviewWriteActivityComponent {
  void injectPigmentReviewWriteActivity(PigmentReviewWriteActivity pigmentReviewWriteActivity);
}
