/*
 * Injection entry point that Hilt_SimilarIngredientEntranceActivity.inject calls with the subclass
 * instance.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

public interface SimilarIngredientEntranceActivityInjector {
    void inject(SimilarIngredientEntranceActivity similarIngredientEntranceActivity);
}
