/*
 * Single-method contract that Hilt_IngredientSearchEntranceFragment.inject casts its component to
 * and calls.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

public interface IngredientSearchEntranceFragmentInjector {
    void inject(IngredientSearchEntranceFragment ingredientSearchEntraceFragment);
}
