package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * GoodsReturnGuideActivityBase casts the activity's component to this type before injecting.
 */
public interface GoodsReturnGuideActivityInjector {

    void injectGoodsReturnGuideActivity(GoodsReturnGuideActivity goodsReturnGuideActivity);
}
