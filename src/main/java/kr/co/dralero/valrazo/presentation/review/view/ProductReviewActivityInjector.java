/*
 * Static setters that assign an IngredientNavigator and a String straight into a
 * ProductReviewActivity's fields, with no null checks.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import app.intent.IngredientNavigator;

public abstract class ProductReviewActivityInjector {
    public static void injectIngredientNavigator(ProductReviewActivity _this, IngredientNavigator ingredientNavigator) {
        _this.ingredientNavigator = ingredientNavigator;
    }

    public static void injectValue(ProductReviewActivity _this, String string) {
        _this.value = string;
    }
}
