/*
 * Static setters that each store one dependency straight into a field of a
 * TextSearchResultActivity. None checks for null, so a null value is stored as given, and a second
 * call replaces the first value. The six methods touch different fields and can run in any order.
 * The target fields must be reachable from this package for these assignments to compile.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.MainTabNavigator;
import app.intent.ShortcutIntentFactory;
import app.intent.ShortcutNavigator;
import app.intent.SurveyNavigator;

public abstract class TextSearchResultActivityFieldInjector {
    public static void injectPrimary(TextSearchResultActivity instance, IntRouteFactory primaryValue) {
        instance.createBrandIntent = primaryValue;
    }

    public static void injectSecondary(TextSearchResultActivity instance, MainTabNavigator secondaryValue) {
        instance.createMainIntent = secondaryValue;
    }

    public static void injectTertiary(TextSearchResultActivity instance, IngredientNavigator tertiaryValue) {
        instance.createProductIntentProvider = tertiaryValue;
    }

    public static void injectQuaternary(TextSearchResultActivity instance, ShortcutNavigator quaternaryValue) {
        instance.createProductDetailIntentProvider = quaternaryValue;
    }

    public static void injectQuinary(TextSearchResultActivity instance, ShortcutIntentFactory quinaryValue) {
        instance.createSearchSuggestionsIntent = quinaryValue;
    }

    public static void injectSenary(TextSearchResultActivity instance, SurveyNavigator senaryValue) {
        instance.createTextSearchResultIntent = senaryValue;
    }
}
