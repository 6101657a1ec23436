/*
 * Static setters that each store one collaborator into the same-named field of a BrandActivity: an
 * analytics tracker, a brand navigator, a login intent factory, a link navigator and a community
 * navigator. The calls are independent of each other, and none checks for null or needs an order.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

import app.intent.LoginIntentFactory;

import app.intent.BrandNavigator;
import navigation.CommunityNavigator;

import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class BrandActivityFieldInjector {
    public static void injectAnalyticsTracker(BrandActivity activity, AnalyticsTracker analyticsTracker) {
        activity.analyticsTracker = analyticsTracker;
    }

    public static void injectBrandNavigator(BrandActivity activity, BrandNavigator brandNavigator) {
        activity.brandNavigator = brandNavigator;
    }

    public static void injectLoginIntentFactory(BrandActivity activity, LoginIntentFactory loginIntentFactory) {
        activity.loginIntentFactory = loginIntentFactory;
    }

    public static void injectLinkNavigator(BrandActivity activity, LinkNavigator linkNavigator) {
        activity.linkNavigator = linkNavigator;
    }

    public static void injectCommunityNavigator(BrandActivity activity, CommunityNavigator communityNavigator) {
        activity.communityNavigator = communityNavigator;
    }
}
