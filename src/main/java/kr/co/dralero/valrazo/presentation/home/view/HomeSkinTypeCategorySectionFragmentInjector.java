/*
 * Three static setters that store ingredient, search-result and link navigators in a
 * HomeSkinTypeCategorySectionFragment. Each is a bare assignment, so calls may come in any order,
 * a repeat replaces the value, and null is stored unchanged.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class HomeSkinTypeCategorySectionFragmentInjector {
    public static void injectFirstDependency(
            HomeSkinTypeCategorySectionFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeSkinTypeCategorySectionFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectThirdDependency(
            HomeSkinTypeCategorySectionFragment instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
