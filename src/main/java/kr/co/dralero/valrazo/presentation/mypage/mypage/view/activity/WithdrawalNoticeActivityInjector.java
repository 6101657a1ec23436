/*
 * Static setters that store the notice navigator, the keyword intent factory and the main-tab
 * navigator into WithdrawalNoticeActivity fields. Each writes only its own field, with no checks.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import app.intent.KeywordIntentFactory;
import app.intent.MainTabNavigator;
import app.intent.NoticeNavigator;

public abstract class WithdrawalNoticeActivityInjector {
    /**
     * A null argument is stored as is.
     */
    public static void injectNoticeNavigator(WithdrawalNoticeActivity withdrawalNoticeActivity, NoticeNavigator noticeNavigator) {
        withdrawalNoticeActivity.noticeNavigator = noticeNavigator;
    }

    public static void injectKeywordIntentFactory(WithdrawalNoticeActivity withdrawalNoticeActivity, KeywordIntentFactory keywordIntentFactory) {
        withdrawalNoticeActivity.keywordIntentFactory = keywordIntentFactory;
    }

    /**
     * Overwrites any navigator set earlier.
     */
    public static void injectMainTabNavigator(WithdrawalNoticeActivity withdrawalNoticeActivity, MainTabNavigator mainTabNavigator) {
        withdrawalNoticeActivity.mainTabNavigator = mainTabNavigator;
    }
}
