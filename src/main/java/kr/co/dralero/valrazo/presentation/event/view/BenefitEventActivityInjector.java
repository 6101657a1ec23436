/*
 * Four static setters place a range intent factory, a product filter intent factory, a main tab
 * navigator and a BrazeManager into matching fields of a BenefitEventActivity. Each is a plain
 * field assignment with no checks and no shared state, so the calls are order-independent and a
 * later call overwrites an earlier one.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import app.intent.MainTabNavigator;
import app.intent.ProductFilterIntentFactory;
import app.intent.RangeIntentFactory;

public abstract class BenefitEventActivityInjector {
    public static void injectRangeIntentFactory(BenefitEventActivity benefitEventActivity,
        RangeIntentFactory rangeIntentFactory) {
        benefitEventActivity.rangeIntentFactory = rangeIntentFactory;
    }

    public static void injectProductFilterIntentFactory(BenefitEventActivity benefitEventActivity,
        ProductFilterIntentFactory productFilterIntentFactory) {
        benefitEventActivity.productFilterIntentFactory = productFilterIntentFactory;
    }

    public static void injectMainTabNavigator(BenefitEventActivity benefitEventActivity,
        MainTabNavigator mainTabNavigator) {
        benefitEventActivity.mainTabNavigator = mainTabNavigator;
    }

    public static void injectBrazeManager(BenefitEventActivity benefitEventActivity, BrazeManager brazeManager) {
        benefitEventActivity.brazeManager = brazeManager;
    }
}
