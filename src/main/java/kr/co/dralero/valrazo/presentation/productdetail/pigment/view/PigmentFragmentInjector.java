/*
 * Provides static setters that each store one collaborator into a PigmentFragment field: the
 * event-content, pigment-review and review-list intent factories, an IngredientNavigator and a
 * BrazeManager. Each value is assigned as given, with no null check, and a later call overwrites
 * an earlier one. Because these fields are written from this class in the same package, they
 * cannot be private.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

import app.intent.EventContentIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.PigmentReviewIntentFactory;
import app.intent.ReviewListIntentFactory;

public abstract class PigmentFragmentInjector {
    public static void injectEventContentIntentFactory(PigmentFragment instance, EventContentIntentFactory eventContentIntentFactory) {
        instance.eventContentIntentFactory = eventContentIntentFactory;
    }

    public static void injectPigmentReviewIntentFactory(PigmentFragment instance, PigmentReviewIntentFactory pigmentReviewIntentFactory) {
        instance.pigmentReviewIntentFactory = pigmentReviewIntentFactory;
    }

    public static void injectReviewListIntentFactory(PigmentFragment instance, ReviewListIntentFactory reviewListIntentFactory) {
        instance.reviewListIntentFactory = reviewListIntentFactory;
    }

    public static void injectIngredientNavigator(PigmentFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectBrazeManager(PigmentFragment instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }
}
