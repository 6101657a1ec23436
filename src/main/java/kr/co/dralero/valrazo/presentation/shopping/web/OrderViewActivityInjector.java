/*
 * Contract the activity component implements to inject an OrderViewActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface OrderViewActivityInjector  {

    void injectOrderViewActivity(OrderViewActivity orderViewActivity);
}
