/*
 * Static setters that each store one supplied object into a field of an AwardActivity. Each call
 * is independent of the others, and none checks its argument, so null is stored as is.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import app.intent.BannerNavigator;
import app.intent.ContentIntentFactory;
import app.intent.EventDetailNavigator;
import app.intent.LoginIntentFactory;
import app.intent.ProductListNavigator;

public abstract class AwardActivityFieldInjector {
    public static void injectAwardProductCacheRepository(AwardActivity activity, AwardCacheStrategy awardCacheStrategy) {
        activity.awardCacheStrategy = awardCacheStrategy;
    }

    public static void injectBannerNavigator(AwardActivity activity, BannerNavigator bannerNavigator) {
        // The field written is the one named here, not one named after the parameter type. The
        // other setters in this class do the same, so check the activity's field names when
        // changing them.
        activity.createAwardBannerContentIntent = bannerNavigator;
    }

    public static void injectEventDetailNavigator(AwardActivity activity, EventDetailNavigator eventDetailNavigator) {
        activity.createAwardBefore2023ActivityIntent = eventDetailNavigator;
    }

    public static void injectProductListNavigator(AwardActivity activity, ProductListNavigator productListNavigator) {
        activity.createAwardDetailActivityIntent = productListNavigator;
    }

    public static void injectLoginIntentFactory(AwardActivity activity, LoginIntentFactory loginIntentFactory) {
        activity.createCartIntent = loginIntentFactory;
    }

    public static void injectContentIntentFactory(AwardActivity activity, ContentIntentFactory contentIntentFactory) {
        activity.createSearchEntranceIntent = contentIntentFactory;
    }
}
