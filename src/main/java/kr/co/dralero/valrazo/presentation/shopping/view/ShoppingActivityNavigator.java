/*
 * Contract for a component that receives a ShoppingActivity through openShopping.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

public interface ShoppingActivityNavigator {
    void openShopping(ShoppingActivity activity);
}
