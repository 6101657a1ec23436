/*
 * Static setters that each write one injected field of the fragment directly, with no null check;
 * the fields must not be private for this access to compile.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

import app.intent.IngredientNavigator;

import analytics.AnalyticsTracker;

public abstract class ReviewRecommendBannerMembersInjector {

    public static void setIngredientNavigator(ReviewRecommendBannerFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void setAnalyticsTracker(ReviewRecommendBannerFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
