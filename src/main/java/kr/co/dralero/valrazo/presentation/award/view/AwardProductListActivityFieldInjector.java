package kr.co.dralero.valrazo.presentation.award.view;

import app.intent.EventsNavigator;
import app.intent.IngredientNavigator;

import kr.co.dralero.valrazo.data.category.repo.CategoryRepository;
import product.ProductRepository;

/**
 * Static setters that each copy one collaborator into the matching field of an
 * AwardProductListActivity. The collaborators are two repositories (category and product) and two
 * navigators (ingredient and events). The calls are independent, can run in any order, and store
 * null without a check.
 */
public abstract class AwardProductListActivityFieldInjector {
    public static void injectCategoryRepository(AwardProductListActivity activity,
                                                CategoryRepository categoryRepository) {
        activity.categoryRepository = categoryRepository;
    }

    public static void injectIngredientNavigator(AwardProductListActivity activity,
                                                 IngredientNavigator ingredientNavigator) {
        activity.ingredientNavigator = ingredientNavigator;
    }

    public static void injectEventsNavigator(AwardProductListActivity activity,
                                             EventsNavigator eventsNavigator) {
        activity.eventsNavigator = eventsNavigator;
    }

    public static void injectProductRepository(AwardProductListActivity activity,
                                               ProductRepository productRepository) {
        activity.productRepository = productRepository;
    }
}
