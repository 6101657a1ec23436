/*
 * Static setters for ProductHistoryFragment. injectFirstRepository sets ingredientNavigator and
 * injectSecondRepository sets analyticsTracker, although neither value is a repository.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.IngredientNavigator;

import analytics.AnalyticsTracker;

public abstract class ProductHistoryFragmentInjector {

    public static void injectFirstRepository(ProductHistoryFragment instance, IngredientNavigator navigator) {
        instance.ingredientNavigator = navigator;
    }

    public static void injectSecondRepository(ProductHistoryFragment instance, AnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }
}
