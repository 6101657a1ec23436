/*
 * Injection entry point that Hilt_SearchIngredientBasedProductsActivity casts its component to.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchIngredientBasedProductsActivityInjector {

    void inject(SearchIngredientBasedProductsActivity instance);
}
