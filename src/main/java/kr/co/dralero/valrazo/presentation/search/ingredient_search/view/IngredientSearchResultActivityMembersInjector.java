/*
 * Static setters, each storing one dependency reference in a field of an
 * IngredientSearchResultActivity. The argument is assigned as passed, with no null check, and
 * repeating a call replaces the prior value. In every method the parameter type, not the method's
 * name, is what the field receives.
 */
package kr.co.dralero.valrazo.presentation.search.ingredient_search.view;

import app.intent.ContentIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.MainTabNavigator;
import app.intent.ProductCompareIntentProvider;

public abstract class IngredientSearchResultActivityMembersInjector {
    /**
     * createIngredientCompareIntent receives a ProductCompareIntentProvider.
     */
    public static void injectIngredientCompareIntentFactory(IngredientSearchResultActivity ingredientSearchResultActivity, ProductCompareIntentProvider productCompareIntentProvider) {
        ingredientSearchResultActivity.createIngredientCompareIntent = productCompareIntentProvider;
    }

    /**
     * createMainIntent receives a MainTabNavigator.
     */
    public static void injectMainIntentFactory(IngredientSearchResultActivity ingredientSearchResultActivity, MainTabNavigator mainTabNavigator) {
        ingredientSearchResultActivity.createMainIntent = mainTabNavigator;
    }

    /**
     * createProductDetailIntent receives an IngredientNavigator.
     */
    public static void injectProductDetailIntentFactory(IngredientSearchResultActivity ingredientSearchResultActivity, IngredientNavigator ingredientNavigator) {
        ingredientSearchResultActivity.createProductDetailIntent = ingredientNavigator;
    }

    /**
     * createSearchEntranceIntent receives a ContentIntentFactory.
     */
    public static void injectSearchEntranceIntentFactory(IngredientSearchResultActivity ingredientSearchResultActivity, ContentIntentFactory contentIntentFactory) {
        ingredientSearchResultActivity.createSearchEntranceIntent = contentIntentFactory;
    }
}
