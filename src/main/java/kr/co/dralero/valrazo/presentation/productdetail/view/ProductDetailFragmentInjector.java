/*
 * Writes the ingredient navigator into the fragment's ingredientNavigator field. A null or
 * repeated argument simply overwrites it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.IngredientNavigator;

public abstract class ProductDetailFragmentInjector {
    public static void inject(ProductDetailFragment productDetailFragment, IngredientNavigator ingredientNavigator) {
        productDetailFragment.ingredientNavigator = ingredientNavigator;
    }
}
