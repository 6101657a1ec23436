/*
 * Static setters that each write one dependency into an EventWinnerListFragment: an
 * AnalyticsTracker, a ProductFilterIntentFactory, a DeepLinkHandler, a RangeIntentFactory and an
 * EventNavigator. Every setter assigns its argument as is, null included, and touches no other
 * field.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import intent.DeepLinkHandler;
import app.intent.EventNavigator;
import app.intent.ProductFilterIntentFactory;
import app.intent.RangeIntentFactory;

import analytics.AnalyticsTracker;

public abstract class EventWinnerListMembersInjector {

    public static void injectAnalytics(EventWinnerListFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    public static void injectProductFilterIntentFactory(EventWinnerListFragment instance,
            ProductFilterIntentFactory productFilterIntentFactory) {
        instance.productFilterIntentFactory = productFilterIntentFactory;
    }

    public static void injectDeepLinkHandler(EventWinnerListFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectRangeIntentFactory(EventWinnerListFragment instance,
            RangeIntentFactory rangeIntentFactory) {
        instance.rangeIntentFactory = rangeIntentFactory;
    }

    /**
     * Unlike the apply-list fragment, this fragment takes an EventNavigator and a
     * RangeIntentFactory instead of a MainTabNavigator or a GetUserUseCase.
     */
    public static void injectEventNavigator(EventWinnerListFragment instance,
            EventNavigator eventNavigator) {
        instance.eventNavigator = eventNavigator;
    }
}
