package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import kr.co.dralero.valrazo.data.category.repo.CategoryRepository;
import kr.co.dralero.valrazo.data.product.repo.ProductRepository;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

/**
 * Field setters for TextSearchResultProductFragment: two repositories, an ingredient navigator and
 * BrazeManager. Each method assigns exactly one field and checks nothing, so the call order does
 * not matter.
 */
public abstract class TextSearchResultProductFragmentMembersInjector {

    public static void injectFirstDependency(TextSearchResultProductFragment instance, CategoryRepository categoryRepository) {
        instance.categoryRepository = categoryRepository;
    }

    public static void injectSecondDependency(TextSearchResultProductFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectThirdDependency(TextSearchResultProductFragment instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }

    public static void injectFourthDependency(TextSearchResultProductFragment instance, ProductRepository productRepository) {
        instance.productRepository = productRepository;
    }
}
