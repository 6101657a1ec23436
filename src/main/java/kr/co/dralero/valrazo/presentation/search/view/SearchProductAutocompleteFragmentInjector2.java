/*
 * Static setters for a SearchProductAutocompleteFragment, each storing one dependency in the field
 * of the same name. A repeated call overwrites the field, and null is stored as it is.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.SurveyNavigator;

public abstract class SearchProductAutocompleteFragmentInjector2 {

    public static void injectFirstDependency(SearchProductAutocompleteFragment instance, IntRouteFactory intRouteFactory) {
        instance.intRouteFactory = intRouteFactory;
    }

    public static void injectSecondDependency(SearchProductAutocompleteFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectThirdDependency(SearchProductAutocompleteFragment instance, SurveyNavigator surveyNavigator) {
        instance.surveyNavigator = surveyNavigator;
    }
}
