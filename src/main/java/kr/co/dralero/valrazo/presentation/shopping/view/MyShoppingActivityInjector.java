/*
 * Contract for a component that injects a MyShoppingActivity's fields.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

public interface MyShoppingActivityInjector {
    void inject(MyShoppingActivity activity);
}
