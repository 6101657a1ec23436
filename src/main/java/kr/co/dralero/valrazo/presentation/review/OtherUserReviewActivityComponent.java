package kr.co.dralero.valrazo.presentation.review;

/** The component's side of OtherUserReviewActivityBase: fills the screen's injected fields. */
public interface OtherUserReviewActivityComponent {
    void injectOtherUserReview(OtherUserReviewActivity activity);
}
