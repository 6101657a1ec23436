/*
 * Three static setters that assign an IngredientNavigator, a SearchResultNavigator and a
 * LinkNavigator to a HomeNowPopularProductFragment. There are no null checks, so any order works
 * and a later call wins.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class HomeNowPopularProductFragmentInjector {
    /**
     * Each parameter type appears once, so passing an argument to the wrong setter does not
     * compile.
     */
    public static void injectFirstDependency(
            HomeNowPopularProductFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeNowPopularProductFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectThirdDependency(
            HomeNowPopularProductFragment instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
