package kr.co.dralero.valrazo.presentation.review.view;

/**
 * ReviewWriteActivityBase casts its generated component to this type before injecting.
 */
public interface ReviewWriteActivityComponent {
    void injectReviewWrite(ReviewWriteActivity reviewWriteActivity);
}
