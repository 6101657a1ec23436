/*
 * Static setter that assigns the given BrandNavigator to the fragment's brandNavigator field,
 * overwriting any earlier value without checks.
 */
package kr.co.dralero.valrazo.presentation.ingredient.view;

import app.intent.BrandNavigator;

public abstract class IngredientDetailPurposeGroupFragmentMembersInjector {
    public static void injectBrandNavigator(IngredientDetailPurposeGroupFragment ingredientDetailPurposeGroupFragment, BrandNavigator brandNavigator) {
        ingredientDetailPurposeGroupFragment.brandNavigator = brandNavigator;
    }
}
