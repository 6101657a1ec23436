/*
 * Static setter that stores an IngredientNavigator in a TextSearchResultShoppingFragment's field,
 * without a null check and overwriting on repeat calls.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;

public abstract class TextSearchResultShoppingFragmentMembersInjector {

    public static void injectFirstDependency(TextSearchResultShoppingFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }
}
