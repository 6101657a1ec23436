package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

/** What Hilt_PigmentReviewDetailActivity asks of the activity component: filling the screen's fields. */
public interface PigmentReviewDetailActivityComponent {
  void injectPigmentReviewDetailActivity(PigmentReviewDetailActivity activity);
}
