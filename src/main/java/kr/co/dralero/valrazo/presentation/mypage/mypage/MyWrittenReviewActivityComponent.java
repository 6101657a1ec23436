package kr.co.dralero.valrazo.presentation.mypage.mypage;

/**
 * Called by MyWrittenReviewActivityBase.inject(), which its flag limits to once per activity instance.
 */
public interface MyWrittenReviewActivityComponent {
    void injectMyWrittenReviewActivity(MyWrittenReviewActivity activity);
}
