package kr.co.dralero.valrazo.presentation.award.view;

import app.intent.BannerNavigator;
import app.intent.ContentIntentFactory;
import app.intent.EventDetailNavigator;
import app.intent.LoginIntentFactory;
import app.intent.ProductListNavigator;

/**
 * Static setters write straight into the activity's fields, so a later call overwrites an earlier
 * value, including with null.
 */
public abstract class AwardActivityFieldInjector {
    public static void injectAwardProductCacheRepository(AwardActivity activity, AwardCacheStrategy awardCacheStrategy) {
        activity.awardCacheStrategy = awardCacheStrategy;
    }

    /**
     * Every setter touches a different field, so the order of calls does not matter.
     */
    public static void injectBannerNavigator(AwardActivity activity, BannerNavigator bannerNavigator) {
        activity.awardBannerContentIntent = bannerNavigator;
    }

    public static void injectEventDetailNavigator(AwardActivity activity, EventDetailNavigator eventDetailNavigator) {
        activity.awardBefore2023Intent = eventDetailNavigator;
    }

    public static void injectProductListNavigator(AwardActivity activity, ProductListNavigator productListNavigator) {
        activity.awardDetailIntent = productListNavigator;
    }

    public static void injectLoginIntentFactory(AwardActivity activity, LoginIntentFactory loginIntentFactory) {
        activity.cartIntent = loginIntentFactory;
    }

    public static void injectContentIntentFactory(AwardActivity activity, ContentIntentFactory contentIntentFactory) {
        activity.searchEntranceIntent = contentIntentFactory;
    }
}
