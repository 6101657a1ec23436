/*
 * Assigns the ingredient navigator to the sample goods review fragment's field. A null or repeated
 * argument simply replaces the stored value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.IngredientNavigator;

public abstract class SampleGoodsReviewFragmentInjector {
    public static void inject(SampleGoodsReviewFragment sampleGoodsReviewFragment, IngredientNavigator ingredientNavigator) {
        sampleGoodsReviewFragment.ingredientNavigator = ingredientNavigator;
    }
}
