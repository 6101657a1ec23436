/*
 * Static setter that assigns the given ThemeNavigator to the activity's themeNavigator field,
 * overwriting any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.ThemeNavigator;

public abstract class SimilarIngredientEntranceActivityMembersInjector {
    public static void injectThemeNavigator(SimilarIngredientEntranceActivity similarIngredientEntranceActivity, ThemeNavigator themeNavigator) {
        similarIngredientEntranceActivity.themeNavigator = themeNavigator;
    }
}
