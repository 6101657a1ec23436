/*
 * Three static setters that fill a HomeOnlyValrazoRecommendationSectionFragment's ingredient,
 * search-result and link navigator fields. The three parameter types differ, so an argument sent
 * to the wrong setter fails to compile, and no checks run, so null is stored as given.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

/**
 * Static setters for HomeOnlyValrazoRecommendationSectionFragment's navigator fields. Each one
 * assigns directly, so calling it again replaces the value.
 */
public abstract class HomeOnlyValrazoRecommendationSectionFragmentInjector {
    /**
     * Order among the three does not matter, since none of them reads another field.
     */
    public static void injectFirstDependency(
            HomeOnlyValrazoRecommendationSectionFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeOnlyValrazoRecommendationSectionFragment instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectThirdDependency(
            HomeOnlyValrazoRecommendationSectionFragment instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
