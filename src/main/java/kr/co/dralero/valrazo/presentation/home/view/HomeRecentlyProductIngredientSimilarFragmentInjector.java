/*
 * Four static setters that store a ProductCompareIntentProvider, an IngredientNavigator, a
 * SearchResultNavigator and a LinkNavigator in a HomeRecentlyProductIngredientSimilarFragment.
 * Each is one unchecked assignment, so order is free, repeats overwrite and null is kept.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.ProductCompareIntentProvider;
import app.intent.SearchResultNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class HomeRecentlyProductIngredientSimilarFragmentInjector {
    /**
     * The other injectors here for home fragments take no ProductCompareIntentProvider; this one
     * does.
     */
    public static void injectFirstDependency(
            HomeRecentlyProductIngredientSimilarFragment instance,
            ProductCompareIntentProvider productCompareIntentProvider) {
        instance.productCompareIntentProvider = productCompareIntentProvider;
    }

    public static void injectSecondDependency(
            HomeRecentlyProductIngredientSimilarFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectThirdDependency(
            HomeRecentlyProductIngredientSimilarFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectFourthDependency(
            HomeRecentlyProductIngredientSimilarFragment instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
