package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * GoodsNotifyActivityBase casts the activity's component to this type before injecting.
 */
public interface GoodsNotifyActivityInjector {

    void injectGoodsNotifyActivity(GoodsNotifyActivity goodsNotifyActivity);
}
