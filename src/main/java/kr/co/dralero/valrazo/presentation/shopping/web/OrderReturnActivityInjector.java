package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * OrderReturnActivityBase casts the activity's component to this type before injecting.
 */
public interface OrderReturnActivityInjector {

    void injectOrderReturnActivity(OrderReturnActivity orderReturnActivity);
}
