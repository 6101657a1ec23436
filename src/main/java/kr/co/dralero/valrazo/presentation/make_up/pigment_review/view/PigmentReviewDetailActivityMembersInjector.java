/*
 * Static setters that write a ReviewListIntentFactory and an IngredientNavigator straight into a
 * PigmentReviewDetailActivity's fields. Each sets one field independently, and a null argument is
 * stored as is.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import app.intent.IngredientNavigator;
import app.intent.ReviewListIntentFactory;

public abstract class PigmentReviewDetailActivityMembersInjector {
  public static void injectReviewListIntentFactory(PigmentReviewDetailActivity instance,
      ReviewListIntentFactory reviewListIntentFactory) {
    instance.reviewListIntentFactory = reviewListIntentFactory;
  }

  public static void injectIngredientNavigator(PigmentReviewDetailActivity instance,
      IngredientNavigator ingredientNavigator) {
    instance.ingredientNavigator = ingredientNavigator;
  }
}
