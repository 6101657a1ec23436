/*
 * Static setters that store the analytics tracker, the two navigators and the page-open intent
 * factory into SettingActivity fields. Each setter writes a different field, so the order of calls
 * does not matter.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import analytics.AnalyticsTracker;
import app.intent.HomeNavigator;
import app.intent.MyPageNavigator;
import app.intent.PageOpenIntentFactory;

public abstract class SettingActivityInjector {
    /**
     * Writes the argument directly, so a null value is stored as null.
     */
    public static void injectAnalyticsTracker(SettingActivity settingActivity, AnalyticsTracker analyticsTracker) {
        settingActivity.analyticsTracker = analyticsTracker;
    }

    /**
     * Replaces any navigator set before.
     */
    public static void injectHomeNavigator(SettingActivity settingActivity, HomeNavigator homeNavigator) {
        settingActivity.homeNavigator = homeNavigator;
    }

    public static void injectMyPageNavigator(SettingActivity settingActivity, MyPageNavigator myPageNavigator) {
        settingActivity.myPageNavigator = myPageNavigator;
    }

    /**
     * Same direct field write as the other setters, with no checks.
     */
    public static void injectPageOpenIntentFactory(SettingActivity settingActivity, PageOpenIntentFactory pageOpenIntentFactory) {
        settingActivity.pageOpenIntentFactory = pageOpenIntentFactory;
    }
}
