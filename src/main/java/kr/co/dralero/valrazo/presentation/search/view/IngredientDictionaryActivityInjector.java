/*
 * Contract for a component that injects an IngredientDictionaryActivity's fields.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface IngredientDictionaryActivityInjector {
    void inject(IngredientDictionaryActivity activity);
}
