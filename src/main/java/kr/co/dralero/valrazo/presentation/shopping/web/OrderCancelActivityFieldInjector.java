/*
 * Static setters that fill OrderCancelActivity's two intent-factory fields, one method each. Every
 * argument is stored as given, with no null check, and a later call overwrites an earlier one.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.BasicIntentFactory;
import app.intent.NameIntentFactory;

public abstract class OrderCancelActivityFieldInjector {

    public static void injectBasicIntentFactory(OrderCancelActivity instance,
            BasicIntentFactory basicIntentFactory) {
        instance.createOrderCatalogIntent = basicIntentFactory;
    }

    public static void injectNameIntentFactory(OrderCancelActivity instance,
            NameIntentFactory nameIntentFactory) {
        instance.createOrderViewIntent = nameIntentFactory;
    }
}
