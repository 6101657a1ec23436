/*
 * Static setters for ShoppingWebBaseActivity: the UtilityHelper lands in analyticsLogger and the
 * String in commerceWebViewDomain. Both are written as given, with no null or empty check.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import kr.co.dralero.valrazo.presentation.util.UtilityHelper;

public abstract class ShoppingWebBaseActivityFieldInjector {

    public static void injectUtilityHelper(ShoppingWebBaseActivity instance,
            UtilityHelper utilityHelper) {
        instance.analyticsLogger = utilityHelper;
    }

    public static void injectConfigValue(ShoppingWebBaseActivity instance, String configValue) {
        instance.commerceWebViewDomain = configValue;
    }
}
