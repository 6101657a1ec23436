/*
 * Static setters for SearchProductRecommendFragment that assign an IngredientNavigator, a
 * SurveyNavigator and a LinkNavigator to their matching fields.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.IngredientNavigator;
import app.intent.SurveyNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class SearchProductRecommendFragmentInjector {

    public static void injectFirstRepository(SearchProductRecommendFragment instance, IngredientNavigator navigator) {
        instance.ingredientNavigator = navigator;
    }

    /**
     * Takes a SurveyNavigator, although the parameter is named repository.
     */
    public static void injectSecondRepository(SearchProductRecommendFragment instance, SurveyNavigator repository) {
        instance.surveyNavigator = repository;
    }

    /**
     * The LinkNavigator comes from the link package, unlike the two navigators above.
     */
    public static void injectNavigator(SearchProductRecommendFragment instance, LinkNavigator repository) {
        instance.linkNavigator = repository;
    }
}
