/*
 * Setters for OrderExchangeActivity's two factory fields: the BasicIntentFactory goes into
 * createOrderCatalogIntent and the NameIntentFactory into createOrderViewIntent. Each is stored as
 * given, with no null check.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.BasicIntentFactory;
import app.intent.NameIntentFactory;

public abstract class OrderExchangeActivityFieldInjector {

    public static void injectBasicIntentFactory(OrderExchangeActivity instance,
            BasicIntentFactory basicIntentFactory) {
        instance.createOrderCatalogIntent = basicIntentFactory;
    }

    public static void injectNameIntentFactory(OrderExchangeActivity instance,
            NameIntentFactory nameIntentFactory) {
        instance.createOrderViewIntent = nameIntentFactory;
    }
}
