/*
 * Static setters for a SearchSuggestionsActivity that store a route factory and two navigators in
 * the same-named fields. Each is independent, overwrites on a repeat call and passes null through
 * unchecked.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.SurveyNavigator;

public abstract class SearchSuggestionsActivityMembersInjector {

    public static void injectFirstDependency(SearchSuggestionsActivity instance, IntRouteFactory intRouteFactory) {
        instance.intRouteFactory = intRouteFactory;
    }

    public static void injectSecondDependency(SearchSuggestionsActivity instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectThirdDependency(SearchSuggestionsActivity instance, SurveyNavigator surveyNavigator) {
        instance.surveyNavigator = surveyNavigator;
    }
}
