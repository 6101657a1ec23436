package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * CouponListActivityBase casts the activity's component to this type before injecting.
 */
public interface CouponListActivityInjector {

    void injectCouponListActivity(CouponListActivity couponListActivity);
}
