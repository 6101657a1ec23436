package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import app.intent.CreateValrazoPlusContentIntent;

import analytics.AnalyticsTracker;

/**
 * Static setters writing analytics and content-intent dependencies directly into
 * ScrapValraZoPlusFragment fields.
 */
public abstract class ScrapValraZoPlusMembersInjector {

    public static void injectAnalytics(ScrapValraZoPlusFragment instance, AnalyticsTracker analyticsTracker
    ) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * injectScrapStore stores the CreateValrazoPlusContentIntent in createValrazoPlusContentIntent.
     */
    public static void injectScrapStore(ScrapValraZoPlusFragment instance,
            CreateValrazoPlusContentIntent createValrazoPlusContentIntent) {
        instance.createValrazoPlusContentIntent = createValrazoPlusContentIntent;
    }
}
