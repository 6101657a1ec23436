/*
 * Contract for a component that injects a ShoppingHomeFragment's fields.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

public interface ShoppingHomeFragmentInjector {
    void inject(ShoppingHomeFragment fragment);
}
