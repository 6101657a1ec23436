package kr.co.dralero.valrazo.presentation.ingredient.view;

/**
 * The component's entry point that Hilt_IngredientDetailSafetyFragment casts its component to.
 */
public interface IngredientDetailSafetyFragmentInjector {
    void inject(IngredientDetailSafetyFragment ingredientDetailSafetyFragment);
}
