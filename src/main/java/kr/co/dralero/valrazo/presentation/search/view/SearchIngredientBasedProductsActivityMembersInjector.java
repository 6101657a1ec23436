/*
 * Static setters for a SearchIngredientBasedProductsActivity, each writing one argument straight
 * into one field with no null check, so calling a setter again overwrites the earlier value. The
 * ordinal in each name implies no required order, since the setters share no state.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import analytics.AnalyticsTracker;
import app.intent.CartIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.MainTabNavigator;
import category.CategoryRepository;
import product.ProductRepository;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class SearchIngredientBasedProductsActivityMembersInjector {

    public static void injectFirstDependency(SearchIngredientBasedProductsActivity instance, CategoryRepository categoryRepository) {
        instance.categoryRepository = categoryRepository;
    }

    public static void injectSecondDependency(SearchIngredientBasedProductsActivity instance, MainTabNavigator mainTabNavigator) {
        // Writes into createMainIntent, so that field's type must accept a MainTabNavigator. The
        // next two setters likewise write to fields whose names differ from their argument types.
        instance.createMainIntent = mainTabNavigator;
    }

    public static void injectThirdDependency(SearchIngredientBasedProductsActivity instance, IngredientNavigator ingredientNavigator) {
        instance.createProductDetailIntent = ingredientNavigator;
    }

    public static void injectFourthDependency(SearchIngredientBasedProductsActivity instance, CartIntentFactory cartIntentFactory) {
        instance.createSRCHIngredientInsertIntent = cartIntentFactory;
    }

    public static void injectFifthDependency(SearchIngredientBasedProductsActivity instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }

    public static void injectSixthDependency(SearchIngredientBasedProductsActivity instance, ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }

    public static void injectSeventhDependency(SearchIngredientBasedProductsActivity instance, AnalyticsTracker analyticsTracker) {
        // The tracker goes into contentRepository, and code reading that field gets the tracker.
        instance.contentRepository = analyticsTracker;
    }
}
