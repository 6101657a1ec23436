/*
 * Contract the activity component implements to inject an OrderCancelActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface OrderCancelActivityInjector  {

    void injectOrderCancelActivity(OrderCancelActivity orderCancelActivity);
}
