/*
 * Declares one method that injects dependencies into an IngredientDictionaryEntranceFragment.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface IngredientDictionaryEntranceFragmentComponent {

    void injectIngredientDictionaryEntranceFragment(IngredientDictionaryEntranceFragment instance);
}
