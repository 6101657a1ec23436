/*
 * Six static setters for a SearchProductEntranceFragment, each copying one argument into one field
 * without checks. Later calls overwrite earlier values, and no call order is needed.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import analytics.AnalyticsTracker;
import app.intent.IngredientNavigator;
import app.intent.MainTabNavigator;
import app.intent.ReviewNavigator;
import app.intent.ShortcutIntentFactory;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class SearchProductEntranceFragmentMembersInjector {

    public static void injectFirstDependency(SearchProductEntranceFragment instance, MainTabNavigator mainTabNavigator) {
        instance.createMainIntent = mainTabNavigator;
    }

    public static void injectSecondDependency(SearchProductEntranceFragment instance, IngredientNavigator ingredientNavigator) {
        instance.createProductDetailIntent = ingredientNavigator;
    }

    public static void injectThirdDependency(SearchProductEntranceFragment instance, ShortcutIntentFactory shortcutIntentFactory) {
        // The ShortcutIntentFactory is stored in createSearchSuggestionsIntent, so that field's
        // type must accept it.
        instance.createSearchSuggestionsIntent = shortcutIntentFactory;
    }

    public static void injectFourthDependency(SearchProductEntranceFragment instance, ReviewNavigator reviewNavigator) {
        // The ReviewNavigator is stored in dealEventIntent.
        instance.dealEventIntent = reviewNavigator;
    }

    public static void injectFifthDependency(SearchProductEntranceFragment instance, LinkNavigator linkNavigator) {
        instance.internalLinkManager = linkNavigator;
    }

    public static void injectSixthDependency(SearchProductEntranceFragment instance, AnalyticsTracker analyticsTracker) {
        // The AnalyticsTracker goes into userDao, so code reading userDao gets the tracker.
        instance.userDao = analyticsTracker;
    }
}
