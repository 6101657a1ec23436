/*
 * Injection entry point that Hilt_IngredientDetailPurposeGroupFragment.inject calls with the
 * subclass instance.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

public interface IngredientDetailPurposeGroupFragmentInjector {
    void inject(IngredientDetailPurposeGroupFragment ingredientDetailPurposeGroupFragment);
}
