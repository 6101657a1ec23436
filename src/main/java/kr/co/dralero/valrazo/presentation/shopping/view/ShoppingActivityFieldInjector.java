/*
 * Static setter that stores an IngredientNavigator in a ShoppingActivity's
 * createProductDetailIntent field, with no checks.
 */
package kr.co.dralero.valrazo.presentation.shopping.view;

import app.intent.IngredientNavigator;

public abstract class ShoppingActivityFieldInjector {
    public static void injectPrimary(ShoppingActivity instance, IngredientNavigator primaryValue) {
        instance.createProductDetailIntent = primaryValue;
    }
}
