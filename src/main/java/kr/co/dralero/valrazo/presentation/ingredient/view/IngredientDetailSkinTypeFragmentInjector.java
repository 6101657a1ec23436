package kr.co.dralero.valrazo.presentation.ingredient.view;

/**
 * The component's entry point that Hilt_IngredientDetailSkinTypeFragment casts its component to.
 */
public interface IngredientDetailSkinTypeFragmentInjector {
    void inject(IngredientDetailSkinTypeFragment ingredientDetailSkinTypeFragment);
}
