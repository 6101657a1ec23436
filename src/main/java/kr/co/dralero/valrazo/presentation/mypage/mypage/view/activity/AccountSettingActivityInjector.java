/*
 * Static setters that write each dependency straight into the matching AccountSettingActivity
 * field. Each call overwrites what the field held.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import signin.SignInManager;
import app.intent.ArticleIntentFactory;

public abstract class AccountSettingActivityInjector {
    /**
     * Nothing is checked, so a null argument is stored as it is.
     */
    public static void injectArticleIntentFactory(AccountSettingActivity accountSettingActivity, ArticleIntentFactory articleIntentFactory) {
        accountSettingActivity.articleIntentFactory = articleIntentFactory;
    }

    public static void injectSignInManager(AccountSettingActivity accountSettingActivity, SignInManager signInManager) {
        accountSettingActivity.signInManager = signInManager;
    }
}
