/*
 * Single static setter that stores a RangeIntentFactory into OrderViewActivity's
 * rangeIntentFactory field without any check.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.RangeIntentFactory;

public abstract class OrderViewActivityFieldInjector {

    public static void injectField(OrderViewActivity instance, RangeIntentFactory rangeIntentFactory) {
        instance.rangeIntentFactory = rangeIntentFactory;
    }
}
