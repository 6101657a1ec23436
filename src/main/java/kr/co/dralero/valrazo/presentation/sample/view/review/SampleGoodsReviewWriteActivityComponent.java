/*
 * Contract whose method Hilt_SampleGoodsReviewWriteActivity.inject calls at most once per
 * activity.
 */
package kr.co.dralero.valrazo.presentation.sample.view.review;

public interface SampleGoodsReviewWriteActivityComponent {
  void injectSampleGoodsReviewWriteActivity(SampleGoodsReviewWriteActivity sampleGoodsReviewWriteActivity);
}
