/*
 * Static setters for OrderCatalogActivity's three intent factories, one per field. Each takes the
 * activity and a factory and writes it directly, with no null check. The order of calls therefore
 * does not matter, and a repeat simply overwrites.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.NameIntentFactory;
import app.intent.RangeIntentFactory;

public abstract class OrderCatalogActivityFieldInjector {

    public static void injectLoginIntentFactory(OrderCatalogActivity instance,
            app.intent.LoginIntentFactory loginIntentFactory) {
        instance.loginIntentFactory = loginIntentFactory;
    }

    public static void injectNameIntentFactory(OrderCatalogActivity instance,
            NameIntentFactory nameIntentFactory) {
        instance.nameIntentFactory = nameIntentFactory;
    }

    public static void injectRangeIntentFactory(OrderCatalogActivity instance,
            RangeIntentFactory rangeIntentFactory) {
        instance.rangeIntentFactory = rangeIntentFactory;
    }
}
