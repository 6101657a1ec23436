/*
 * Static setters for two fields of SimilarIngredientProductsActivity, one per dependency; each
 * writes its field directly with no null check and overwrites any earlier value.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.IngredientNavigator;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class SimilarIngredientProductsActivityMembersInjector {
    public static void injectBrazeManager(SimilarIngredientProductsActivity similarIngredientProductsActivity, BrazeManager brazeManager) {
        similarIngredientProductsActivity.brazeManager = brazeManager;
    }

    /**
     * Touches only ingredientNavigator, so it can run before or after the manager setter above.
     */
    public static void injectIngredientNavigator(SimilarIngredientProductsActivity similarIngredientProductsActivity, IngredientNavigator ingredientNavigator) {
        similarIngredientProductsActivity.ingredientNavigator = ingredientNavigator;
    }
}
