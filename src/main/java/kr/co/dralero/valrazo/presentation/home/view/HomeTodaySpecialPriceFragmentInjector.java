/*
 * Three static setters filling a HomeTodaySpecialPriceFragment's IngredientNavigator,
 * SearchResultNavigator and LinkNavigator fields. No validation happens and nothing else is
 * touched, so order is free and the last call for a field wins.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class HomeTodaySpecialPriceFragmentInjector {
    public static void injectFirstDependency(
            HomeTodaySpecialPriceFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeTodaySpecialPriceFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectThirdDependency(
            HomeTodaySpecialPriceFragment instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
