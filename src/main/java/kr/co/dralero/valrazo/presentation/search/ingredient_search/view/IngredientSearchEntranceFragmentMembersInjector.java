/*
 * Static setters, each writing one dependency reference into a field of an
 * IngredientSearchEntranceFragment. They assign the argument as given, with no null check, and a
 * second call overwrites the earlier value. In each one the parameter type, not the method name,
 * decides what the field holds.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import app.intent.CartIntentFactory;
import app.intent.CouponNavigator;
import app.intent.SubscriptionNavigator;
import app.intent.ThemeNavigator;

public abstract class IngredientSearchEntranceFragmentMembersInjector {
    /**
     * createFavoriteIngredientIntent ends up holding a SubscriptionNavigator.
     */
    public static void injectFavoriteIngredientIntentFactory(IngredientSearchEntranceFragment ingredientSearchEntranceFragment, SubscriptionNavigator subscriptionNavigator) {
        ingredientSearchEntranceFragment.createFavoriteIngredientIntent = subscriptionNavigator;
    }

    /**
     * createIngredientSearchResultIntent ends up holding a ThemeNavigator.
     */
    public static void injectIngredientSearchResultIntentFactory(IngredientSearchEntranceFragment ingredientSearchEntranceFragment, ThemeNavigator themeNavigator) {
        ingredientSearchEntranceFragment.createIngredientSearchResultIntent = themeNavigator;
    }

    /**
     * createSRCHIngredientInsertIntent ends up holding a CartIntentFactory.
     */
    public static void injectSrchIngredientInsertIntentFactory(IngredientSearchEntranceFragment ingredientSearchEntranceFragment, CartIntentFactory cartIntentFactory) {
        ingredientSearchEntranceFragment.createSRCHIngredientInsertIntent = cartIntentFactory;
    }

    /**
     * createSimilarIngredientEntranceIntent ends up holding a CouponNavigator.
     */
    public static void injectSimilarIngredientEntranceIntentFactory(IngredientSearchEntranceFragment ingredientSearchEntranceFragment, CouponNavigator couponNavigator) {
        ingredientSearchEntranceFragment.createSimilarIngredientEntranceIntent = couponNavigator;
    }
}
