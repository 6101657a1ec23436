/*
 * Puts the ingredient navigator into the related goods fragment's field with one unchecked write
 * that overwrites any earlier value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.IngredientNavigator;

public abstract class RelatedGoodsFragmentInjector {
    public static void inject(RelatedGoodsFragment relatedGoodsFragment, IngredientNavigator ingredientNavigator) {
        relatedGoodsFragment.ingredientNavigator = ingredientNavigator;
    }
}
