/*
 * Static setters that assign the navigator fields of IngredientDetailSafetyFragment; each writes
 * one field directly and overwrites any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.BrandNavigator;
import app.intent.ThemeNavigator;

public abstract class IngredientDetailSafetyFragmentMembersInjector {
    public static void injectBrandNavigator(IngredientDetailSafetyFragment ingredientDetailSafetyFragment, BrandNavigator brandNavigator) {
        ingredientDetailSafetyFragment.brandNavigator = brandNavigator;
    }

    /**
     * Independent of injectBrandNavigator; the two setters may run in either order.
     */
    public static void injectThemeNavigator(IngredientDetailSafetyFragment ingredientDetailSafetyFragment, ThemeNavigator themeNavigator) {
        ingredientDetailSafetyFragment.themeNavigator = themeNavigator;
    }
}
