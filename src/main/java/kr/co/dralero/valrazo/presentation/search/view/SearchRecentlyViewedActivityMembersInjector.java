/*
 * Two static setters that store an IntRouteFactory and a SurveyNavigator in a
 * SearchRecentlyViewedActivity's matching fields, overwriting on repeat calls without null checks.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IntRouteFactory;
import app.intent.SurveyNavigator;

public abstract class SearchRecentlyViewedActivityMembersInjector {

    public static void injectFirstDependency(SearchRecentlyViewedActivity instance, IntRouteFactory intRouteFactory) {
        instance.intRouteFactory = intRouteFactory;
    }

    public static void injectSecondDependency(SearchRecentlyViewedActivity instance, SurveyNavigator surveyNavigator) {
        instance.surveyNavigator = surveyNavigator;
    }
}
