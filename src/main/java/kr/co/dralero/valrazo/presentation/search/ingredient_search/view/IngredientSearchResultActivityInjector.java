/*
 * Single-method contract that Hilt_IngredientSearchResultActivity.inject casts its component to
 * and calls.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

public interface IngredientSearchResultActivityInjector {
    void inject(IngredientSearchResultActivity ingredientSearchResultActivity);
}
