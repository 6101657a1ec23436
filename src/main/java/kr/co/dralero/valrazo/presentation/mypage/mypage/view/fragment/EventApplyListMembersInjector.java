/*
 * Static setters that each copy one dependency into an EventApplyListFragment field: an analytics
 * tracker, a main tab navigator, a product filter intent factory, a deep link handler and a user
 * use case. None checks for null or touches another field, so they can run in any order.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

import intent.DeepLinkHandler;
import intent.GetUserUseCase;
import app.intent.MainTabNavigator;
import app.intent.ProductFilterIntentFactory;

import analytics.AnalyticsTracker;

public abstract class EventApplyListMembersInjector {

    public static void injectAnalytics(EventApplyListFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }

    /**
     * injectMainIntent writes the mainTabNavigator field; no field called mainIntent is set here.
     */
    public static void injectMainIntent(EventApplyListFragment instance,
            MainTabNavigator mainTabNavigator) {
        instance.mainTabNavigator = mainTabNavigator;
    }

    public static void injectProductFilterIntentFactory(EventApplyListFragment instance,
            ProductFilterIntentFactory productFilterIntentFactory) {
        instance.productFilterIntentFactory = productFilterIntentFactory;
    }

    public static void injectDeepLinkHandler(EventApplyListFragment instance,
            DeepLinkHandler deepLinkHandler) {
        instance.deepLinkHandler = deepLinkHandler;
    }

    public static void injectGetUserUseCase(EventApplyListFragment instance, GetUserUseCase getUserUseCase) {
        instance.getUserUseCase = getUserUseCase;
    }
}
