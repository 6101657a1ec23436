/*
 * Three static setters for a SearchProductRecentlyViewedFragment that store a shortcut navigator,
 * a link navigator and an analytics tracker in fields of matching names. Each overwrites on a
 * repeat call and stores null as it is.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import analytics.AnalyticsTracker;
import app.intent.ShortcutNavigator;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class SearchProductRecentlyViewedFragmentMembersInjector {

    public static void injectFirstDependency(SearchProductRecentlyViewedFragment instance, ShortcutNavigator shortcutNavigator) {
        instance.shortcutNavigator = shortcutNavigator;
    }

    public static void injectSecondDependency(SearchProductRecentlyViewedFragment instance, LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }

    public static void injectThirdDependency(SearchProductRecentlyViewedFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticsTracker = analyticsTracker;
    }
}
