/*
 * Five static setters, one per EntranceActivity field, covering vote, notification and
 * review-write navigators, a LinkNavigator and a SignInManager. Each is a single unchecked
 * assignment, so they can run in any order, a second call replaces the earlier value, and null is
 * stored as given. Because they write the fields directly, those fields cannot be private to
 * EntranceActivity.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.NotificationNavigator;
import app.intent.ReviewWriteNavigator;
import app.intent.VoteNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

import signin.SignInManager;

public abstract class EntranceActivityInjector {
    public static void injectFirstDependency(
            EntranceActivity instance,
            VoteNavigator voteNavigator) {
        instance.voteNavigator = voteNavigator;
    }

    public static void injectSecondDependency(
            EntranceActivity instance,
            NotificationNavigator notificationNavigator) {
        instance.notificationNavigator = notificationNavigator;
    }

    public static void injectThirdDependency(
            EntranceActivity instance,
            ReviewWriteNavigator reviewWriteNavigator) {
        instance.reviewWriteNavigator = reviewWriteNavigator;
    }

    public static void injectFourthDependency(
            EntranceActivity instance,
            LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }

    public static void injectFifthDependency(
            EntranceActivity instance,
            SignInManager signInManager) {
        instance.signInManager = signInManager;
    }
}
