/*
 * Two static setters writing dependency references into a ProductCompareDetailActivity, with no
 * null check; repeat calls overwrite.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.GuideNavigator;
import app.intent.IngredientNavigator;

public abstract class ProductCompareDetailActivityMembersInjector {
    /**
     * createFaqIntent receives a GuideNavigator.
     */
    public static void injectGuideNavigator(ProductCompareDetailActivity productCompareDetailActivity, GuideNavigator guideNavigator) {
        productCompareDetailActivity.createFaqIntent = guideNavigator;
    }

    /**
     * createProductDetailIntent receives an IngredientNavigator.
     */
    public static void injectIngredientNavigator(ProductCompareDetailActivity productCompareDetailActivity, IngredientNavigator ingredientNavigator) {
        productCompareDetailActivity.createProductDetailIntent = ingredientNavigator;
    }
}
