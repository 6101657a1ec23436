/*
 * Writes dependencies into fields of a RankingActivity, one static method per field. Each method
 * only assigns its argument, with no null check or copy, so a later call replaces the earlier
 * value and null is stored as given. The class is abstract and holds no state, so it is used only
 * through these static calls, and the activity fields they set must stay visible to this package.
 */
package kr.co.dralero.valrazo.presentation.ranking.ranking_home.view;

import app.intent.ComposeRankingDetailIntentFactory;
import app.intent.ContentIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.LoginIntentFactory;
import app.intent.PageOpenIntentFactory;

import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.ranking.rankingcompose.RankingManager;

public abstract class RankingActivityFieldInjector {
    public static void injectLoginIntentFactory(RankingActivity rankingActivity, LoginIntentFactory loginIntentFactory) {
        rankingActivity.loginIntentFactory = loginIntentFactory;
    }

    public static void injectComposeRankingDetailIntentFactory(RankingActivity rankingActivity, ComposeRankingDetailIntentFactory composeRankingDetailIntentFactory) {
        rankingActivity.composeRankingDetailIntentFactory = composeRankingDetailIntentFactory;
    }

    public static void injectPageOpenIntentFactory(RankingActivity rankingActivity, PageOpenIntentFactory pageOpenIntentFactory) {
        rankingActivity.pageOpenIntentFactory = pageOpenIntentFactory;
    }

    public static void injectIngredientNavigator(RankingActivity rankingActivity, IngredientNavigator ingredientNavigator) {
        rankingActivity.ingredientNavigator = ingredientNavigator;
    }

    public static void injectContentIntentFactory(RankingActivity rankingActivity, ContentIntentFactory contentIntentFactory) {
        rankingActivity.contentIntentFactory = contentIntentFactory;
    }

    /**
     * RankingDetailFieldInjector sets the same RankingManager type on RankingDetailActivity, also
     * by plain field assignment.
     */
    public static void injectRankingManager(RankingActivity rankingActivity, RankingManager rankingManager) {
        rankingActivity.rankingManager = rankingManager;
    }

    /**
     * Assigns the raw string to stringValue without validation; an empty or null string is kept
     * exactly as passed.
     */
    public static void injectStringValue(RankingActivity rankingActivity, String str) {
        rankingActivity.stringValue = str;
    }

    public static void injectAnalyticsTracker(RankingActivity rankingActivity, AnalyticsTracker analyticsTracker) {
        rankingActivity.analyticsTracker = analyticsTracker;
    }
}
