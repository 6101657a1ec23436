/*
 * Stores the ingredient navigator in the bottom sheet's field with one unchecked write, replacing
 * any earlier value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.IngredientNavigator;

public abstract class ProductDetailBottomSheetInjector {
    public static void inject(ProductDetailBottomSheet productDetailBottomSheet, IngredientNavigator ingredientNavigator) {
        productDetailBottomSheet.ingredientNavigator = ingredientNavigator;
    }
}
