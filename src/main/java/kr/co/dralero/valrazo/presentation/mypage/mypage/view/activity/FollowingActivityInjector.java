/*
 * Static setter that stores the URL intent factory into FollowingActivity.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import app.intent.UrlIntentFactory;

public abstract class FollowingActivityInjector {
    public static void injectUrlIntentFactory(FollowingActivity followingActivity, UrlIntentFactory urlIntentFactory) {
        followingActivity.urlIntentFactory = urlIntentFactory;
    }
}
