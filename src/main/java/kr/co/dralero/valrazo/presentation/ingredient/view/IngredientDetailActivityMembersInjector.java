/*
 * Static setter that stores the given GuideNavigator in the activity's guideNavigator field; a
 * null argument is stored as is.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.GuideNavigator;

public abstract class IngredientDetailActivityMembersInjector {
    public static void injectGuideNavigator(IngredientDetailActivity ingredientDetailActivity, GuideNavigator guideNavigator) {
        ingredientDetailActivity.guideNavigator = guideNavigator;
    }
}
