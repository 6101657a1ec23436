/*
 * Static setters that write the resource provider, two intent factories, the main-tab navigator
 * and the sign-in manager into WithdrawalDefenseActivity fields. Each setter writes a separate
 * field with no checks, so call order does not matter and a later call for the same field replaces
 * the earlier value.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

import signin.SignInManager;
import app.intent.BasicIntentFactory;
import app.intent.MainTabNavigator;
import app.intent.OnboardingIntentFactory;
import app.intent.ResourceProvider;

public abstract class WithdrawalDefenseActivityInjector {
    /**
     * Stores the argument as is; a null argument leaves the field null.
     */
    public static void injectResourceProvider(WithdrawalDefenseActivity withdrawalDefenseActivity, ResourceProvider resourceProvider) {
        withdrawalDefenseActivity.resourceProvider = resourceProvider;
    }

    public static void injectBasicIntentFactory(WithdrawalDefenseActivity withdrawalDefenseActivity, BasicIntentFactory basicIntentFactory) {
        withdrawalDefenseActivity.basicIntentFactory = basicIntentFactory;
    }

    /**
     * Same direct assignment as the other setters.
     */
    public static void injectOnboardingIntentFactory(WithdrawalDefenseActivity withdrawalDefenseActivity, OnboardingIntentFactory onboardingIntentFactory) {
        withdrawalDefenseActivity.onboardingIntentFactory = onboardingIntentFactory;
    }

    public static void injectMainTabNavigator(WithdrawalDefenseActivity withdrawalDefenseActivity, MainTabNavigator mainTabNavigator) {
        withdrawalDefenseActivity.mainTabNavigator = mainTabNavigator;
    }

    /**
     * Replaces any sign-in manager stored before.
     */
    public static void injectSignInManager(WithdrawalDefenseActivity withdrawalDefenseActivity, SignInManager signInManager) {
        withdrawalDefenseActivity.signInManager = signInManager;
    }
}
