/*
 * Two static setters that put an IngredientNavigator and a SearchResultNavigator into a
 * HomeRecommendationSectionFragment. Unlike several sibling injectors, it sets no LinkNavigator,
 * and each call simply overwrites its field.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

public abstract class HomeRecommendationSectionFragmentInjector {
    public static void injectFirstDependency(
            HomeRecommendationSectionFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeRecommendationSectionFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }
}
