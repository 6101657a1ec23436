package kr.co.dralero.valrazo.presentation.sample.view.list;

/**
 * Contract whose method Hilt_SampleGoodsRequestActivity.inject calls at most once per activity.
 */
public interface SampleGoodsRequestActivityComponent {
  void injectSampleGoodsRequestActivity(SampleGoodsRequestActivity sampleGoodsRequestActivity);
}
