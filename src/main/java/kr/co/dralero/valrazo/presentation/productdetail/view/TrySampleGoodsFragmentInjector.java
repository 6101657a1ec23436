/*
 * Writes the ingredient navigator into the try-sample goods fragment's field with one unchecked
 * assignment that overwrites any earlier value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.IngredientNavigator;

public abstract class TrySampleGoodsFragmentInjector {
    public static void inject(TrySampleGoodsFragment trySampleGoodsFragment, IngredientNavigator ingredientNavigator) {
        trySampleGoodsFragment.ingredientNavigator = ingredientNavigator;
    }
}
