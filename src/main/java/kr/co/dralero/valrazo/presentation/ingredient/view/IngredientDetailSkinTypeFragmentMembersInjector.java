/*
 * Static setter that assigns the given BrandNavigator to the fragment's brandNavigator field,
 * overwriting any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.BrandNavigator;

public abstract class IngredientDetailSkinTypeFragmentMembersInjector {
    public static void injectBrandNavigator(IngredientDetailSkinTypeFragment ingredientDetailSkinTypeFragment, BrandNavigator brandNavigator) {
        ingredientDetailSkinTypeFragment.brandNavigator = brandNavigator;
    }
}
