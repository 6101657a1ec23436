/*
 * Static setter that writes the given SearchNavigator straight into CartActivity's searchNavigator
 * field, with no null check.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.SearchNavigator;

public abstract class CartActivityFieldInjector {

    public static void injectField(CartActivity instance, SearchNavigator searchNavigator) {
        instance.searchNavigator = searchNavigator;
    }
}
