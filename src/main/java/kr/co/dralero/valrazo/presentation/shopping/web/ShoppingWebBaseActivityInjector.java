/*
 * Contract the component meets to inject a ShoppingWebBaseActivity's members.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

public interface ShoppingWebBaseActivityInjector  {

    void injectShoppingWebBaseActivity(ShoppingWebBaseActivity shoppingWebBaseActivity);
}
