package kr.co.dralero.valrazo.presentation.shopping.web;

/**
 * OrderExchangeActivityBase casts the activity's component to this type before injecting.
 */
public interface OrderExchangeActivityInjector {

    void injectOrderExchangeActivity(OrderExchangeActivity orderExchangeActivity);
}
