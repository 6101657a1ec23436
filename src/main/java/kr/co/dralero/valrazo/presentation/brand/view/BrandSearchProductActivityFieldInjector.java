/*
 * Static setters that each copy one collaborator into the matching field of a
 * BrandSearchProductActivity: a login intent factory and an ingredient navigator. They are
 * independent, order-free and store null without any check.
 */
package kr.co.dralero.valrazo.presentation.brand.view;

import app.intent.IngredientNavigator;
import app.intent.LoginIntentFactory;

public abstract class BrandSearchProductActivityFieldInjector {
    public static void injectLoginIntentFactory(BrandSearchProductActivity activity, LoginIntentFactory loginIntentFactory) {
        activity.loginIntentFactory = loginIntentFactory;
    }

    public static void injectIngredientNavigator(BrandSearchProductActivity activity,
                                                 IngredientNavigator ingredientNavigator) {
        activity.ingredientNavigator = ingredientNavigator;
    }
}
