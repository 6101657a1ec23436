/*
 * Static setters that place OrderReturnActivity's two factory dependencies into
 * createOrderCatalogIntent and createOrderViewIntent. Each stores its argument unchanged, with no
 * null check, and a repeat overwrites.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.BasicIntentFactory;
import app.intent.NameIntentFactory;

public abstract class OrderReturnActivityFieldInjector {

    public static void injectBasicIntentFactory(OrderReturnActivity instance,
            BasicIntentFactory basicIntentFactory) {
        instance.createOrderCatalogIntent = basicIntentFactory;
    }

    public static void injectNameIntentFactory(OrderReturnActivity instance,
            NameIntentFactory nameIntentFactory) {
        instance.createOrderViewIntent = nameIntentFactory;
    }
}
