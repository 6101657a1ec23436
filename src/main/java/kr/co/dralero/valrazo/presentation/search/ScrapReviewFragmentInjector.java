/*
 * Seven static setters, each writing one dependency into a ScrapReviewFragment field. The ordinal
 * in each method name, not the value's type, tells which field it sets, so the methods below map
 * the order to the fields.
 */
package kr.co.dralero.valrazo.presentation.search;

import app.intent.IngredientNavigator;
import app.intent.ProductListIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;
import app.intent.SearchIntentFactory;
import app.intent.UrlIntentFactory;

import analytics.AnalyticsTracker;

public abstract class ScrapReviewFragmentInjector {

    /**
     * First sets ingredientNavigator.
     */
    public static void injectFirstRepository(ScrapReviewFragment instance, IngredientNavigator navigator) {
        instance.ingredientNavigator = navigator;
    }

    /**
     * Second sets sampleNavigator.
     */
    public static void injectSecondRepository(ScrapReviewFragment instance, SampleNavigator repository) {
        instance.sampleNavigator = repository;
    }

    /**
     * Third sets searchIntentFactory.
     */
    public static void injectThirdRepository(ScrapReviewFragment instance, SearchIntentFactory repository) {
        instance.searchIntentFactory = repository;
    }

    /**
     * Fourth sets rangeIntentFactory.
     */
    public static void injectFourthRepository(ScrapReviewFragment instance, RangeIntentFactory repository) {
        instance.rangeIntentFactory = repository;
    }

    /**
     * Fifth sets productListIntentFactory.
     */
    public static void injectFifthRepository(ScrapReviewFragment instance, ProductListIntentFactory repository) {
        instance.productListIntentFactory = repository;
    }

    /**
     * Sixth sets urlIntentFactory.
     */
    public static void injectSixthRepository(ScrapReviewFragment instance, UrlIntentFactory repository) {
        instance.urlIntentFactory = repository;
    }

    /**
     * Seventh takes an AnalyticsTracker rather than a repository and sets analyticsTracker.
     */
    public static void injectSeventhRepository(ScrapReviewFragment instance, AnalyticsTracker tracker) {
        instance.analyticsTracker = tracker;
    }
}
