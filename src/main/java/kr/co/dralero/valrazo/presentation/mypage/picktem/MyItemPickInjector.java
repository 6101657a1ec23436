/*
 * Provides static setters that each store one collaborator into a MyItemPickActivity field: an
 * EventIntentFactory, notice and main-tab navigators, and a BrazeManager. Values are assigned
 * exactly as passed, with no null check, and a repeated call replaces the earlier value.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

import app.intent.EventIntentFactory;
import app.intent.MainTabNavigator;
import app.intent.NoticeNavigator;

public abstract class MyItemPickInjector {
    public static void injectEventIntentFactory(MyItemPickActivity instance, EventIntentFactory eventIntentFactory) {
        instance.eventIntentFactory = eventIntentFactory;
    }

    public static void injectNoticeNavigator(MyItemPickActivity instance, NoticeNavigator noticeNavigator) {
        instance.noticeNavigator = noticeNavigator;
    }

    public static void injectMainTabNavigator(MyItemPickActivity instance, MainTabNavigator mainTabNavigator) {
        instance.mainTabNavigator = mainTabNavigator;
    }

    public static void injectBrazeManager(MyItemPickActivity instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }
}
