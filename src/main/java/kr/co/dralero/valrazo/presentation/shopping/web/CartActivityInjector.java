/*
 * Contract the activity component implements to inject a CartActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface CartActivityInjector  {

    void injectCartActivity(CartActivity cartActivity);
}
