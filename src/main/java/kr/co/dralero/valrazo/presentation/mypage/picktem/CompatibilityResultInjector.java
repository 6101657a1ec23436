/*
 * Provides static setters that each write one collaborator into a CompatibilityResultActivity
 * field: the product, main-tab and community navigators and a BrazeManager. Each call stores its
 * argument as given, with no null check, and replaces any earlier value. The fields cannot be
 * private, because this class writes them from the same package.
 */
package kr.co.dralero.valrazo.presentation.mypage.picktem;

import community.CommunityNavigator;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

import app.intent.MainTabNavigator;
import app.intent.ProductNavigator;

public abstract class CompatibilityResultInjector {
    public static void injectProductNavigator(CompatibilityResultActivity instance, ProductNavigator productNavigator) {
        instance.productNavigator = productNavigator;
    }

    public static void injectMainTabNavigator(CompatibilityResultActivity instance, MainTabNavigator mainTabNavigator) {
        instance.mainTabNavigator = mainTabNavigator;
    }

    public static void injectBrazeManager(CompatibilityResultActivity instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }

    public static void injectCommunityNavigator(CompatibilityResultActivity instance, CommunityNavigator communityNavigator) {
        instance.communityNavigator = communityNavigator;
    }
}
