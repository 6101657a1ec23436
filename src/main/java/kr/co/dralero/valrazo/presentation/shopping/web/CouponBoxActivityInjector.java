package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * CouponBoxActivityBase casts the activity's component to this type before injecting.
 */
public interface CouponBoxActivityInjector {

    void injectCouponBoxActivity(CouponBoxActivity couponBoxActivity);
}
