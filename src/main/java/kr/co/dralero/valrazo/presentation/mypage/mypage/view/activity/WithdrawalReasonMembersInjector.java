/*
 * Static setters that each copy one dependency into a WithdrawalReasonActivity field: a
 * MainTabNavigator, a TextIntentFactory and a LinkNavigator. Each writes only its own field
 * without a null check, so they can be called in any order.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import app.intent.MainTabNavigator;
import app.intent.TextIntentFactory;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class WithdrawalReasonMembersInjector {

    public static void injectMainTabNavigator(WithdrawalReasonActivity instance, MainTabNavigator mainTabNavigator) {
        instance.mainTabNavigator = mainTabNavigator;
    }

    public static void injectTextIntentFactory(WithdrawalReasonActivity instance, TextIntentFactory textIntentFactory) {
        instance.textIntentFactory = textIntentFactory;
    }

    public static void injectLinkRouter(WithdrawalReasonActivity instance, LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }
}
