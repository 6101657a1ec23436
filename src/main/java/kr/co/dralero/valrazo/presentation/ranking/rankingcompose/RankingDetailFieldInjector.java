/*
 * Assigns dependencies straight into fields of a RankingDetailActivity, one static method per
 * field, storing each argument unchanged with no null check. It sets the same page-open,
 * ingredient, content, RankingManager, string and analytics fields as RankingActivityFieldInjector
 * does on RankingActivity. The first two methods set two other fields in place of the login and
 * compose detail factories.
 */
package kr.co.dralero.valrazo.presentation.ranking.rankingcompose;

import app.intent.ContentIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.IntRouteFactory;
import app.intent.PageOpenIntentFactory;

import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class RankingDetailFieldInjector {
    /**
     * Because every setter here is a plain assignment, calling one twice keeps only the last
     * value.
     */
    public static void injectBrazeManager(RankingDetailActivity rankingDetailActivity, BrazeManager brazeManager) {
        rankingDetailActivity.brazeManager = brazeManager;
    }

    public static void injectIntRouteFactory(RankingDetailActivity rankingDetailActivity, IntRouteFactory intRouteFactory) {
        rankingDetailActivity.intRouteFactory = intRouteFactory;
    }

    public static void injectPageOpenIntentFactory(RankingDetailActivity rankingDetailActivity, PageOpenIntentFactory pageOpenIntentFactory) {
        rankingDetailActivity.pageOpenIntentFactory = pageOpenIntentFactory;
    }

    public static void injectIngredientNavigator(RankingDetailActivity rankingDetailActivity, IngredientNavigator ingredientNavigator) {
        rankingDetailActivity.ingredientNavigator = ingredientNavigator;
    }

    public static void injectContentIntentFactory(RankingDetailActivity rankingDetailActivity, ContentIntentFactory contentIntentFactory) {
        rankingDetailActivity.contentIntentFactory = contentIntentFactory;
    }

    public static void injectRankingManager(RankingDetailActivity rankingDetailActivity, RankingManager rankingManager) {
        rankingDetailActivity.rankingManager = rankingManager;
    }

    /**
     * Stores the string as given; nothing here checks it for null or emptiness.
     */
    public static void injectStringValue(RankingDetailActivity rankingDetailActivity, String str) {
        rankingDetailActivity.stringValue = str;
    }

    public static void injectAnalyticsTracker(RankingDetailActivity rankingDetailActivity, AnalyticsTracker analyticsTracker) {
        rankingDetailActivity.analyticsTracker = analyticsTracker;
    }
}
