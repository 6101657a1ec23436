/*
 * Static setters for a TextSearchResultProductFragment, each storing one argument in one field
 * without checks, so a repeat call overwrites and null passes through. The order of calls does not
 * matter.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import category.CategoryRepository;
import product.ProductRepository;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class TextSearchResultProductFragmentMembersInjector {

    public static void injectFirstDependency(TextSearchResultProductFragment instance, CategoryRepository categoryRepository) {
        instance.categoryRepository = categoryRepository;
    }

    public static void injectSecondDependency(TextSearchResultProductFragment instance, IngredientNavigator ingredientNavigator) {
        // The IngredientNavigator is stored in createProductDetailIntent, so that field's type
        // must accept it.
        instance.createProductDetailIntent = ingredientNavigator;
    }

    public static void injectThirdDependency(TextSearchResultProductFragment instance, BrazeManager brazeManager) {
        instance.myBraze = brazeManager;
    }

    public static void injectFourthDependency(TextSearchResultProductFragment instance, ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }
}
