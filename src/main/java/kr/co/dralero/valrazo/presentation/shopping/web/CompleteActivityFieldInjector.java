/*
 * Sets CompleteActivity's injected fields, one static method per field, each taking the target
 * instance and a single dependency. Values are written as given, with no null check, so a null
 * argument leaves that field null. The calls can run in any order, and a repeated call keeps only
 * the last value.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.IngredientNavigator;
import app.intent.NameIntentFactory;
import app.intent.SearchResultNavigator;
import week.HwahaeWeekChecker;

public abstract class CompleteActivityFieldInjector {

    public static void injectNameIntentFactory(CompleteActivity instance,
            NameIntentFactory nameIntentFactory) {
        instance.nameIntentFactory = nameIntentFactory;
    }

    public static void injectIngredientNavigator(CompleteActivity instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSearchResultNavigator(CompleteActivity instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    public static void injectWeekChecker(CompleteActivity instance,
            HwahaeWeekChecker weekChecker) {
        instance.weekChecker = weekChecker;
    }

    /**
     * The parameter uses the fully qualified LinkNavigator type rather than an import.
     */
    public static void injectLinkNavigator(CompleteActivity instance,
            kr.co.dralero.valrazo.presentation.link.LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
