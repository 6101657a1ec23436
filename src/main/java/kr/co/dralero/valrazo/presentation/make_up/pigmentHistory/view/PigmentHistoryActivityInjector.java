/*
 * Static setters that each store one navigation or intent helper into the matching field of a
 * PigmentHistoryActivity. Each method only assigns, with no null check. A null argument leaves the
 * field null, and a later call overwrites an earlier one. Each field must accept the type its
 * setter takes; for example, createQuestionIntent receives a LoungeNavigator and
 * createPigmentReviewDetailActivity receives a CodeIntentFactory.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigmentHistory.view;

import app.intent.AlarmIntentFactory;
import app.intent.CodeIntentFactory;
import app.intent.IngredientNavigator;
import app.intent.LoungeNavigator;
import app.intent.ReviewListIntentFactory;

public abstract class PigmentHistoryActivityInjector {

  public static void injectCreatePigmentImageSlideGalleryIntent(PigmentHistoryActivity activity,
      ReviewListIntentFactory createPigmentImageSlideGalleryIntent) {
    // The field is written directly, so it must be visible from this package.
    activity.createPigmentImageSlideGalleryIntent = createPigmentImageSlideGalleryIntent;
  }

  public static void injectCreatePigmentReviewDetailActivity(PigmentHistoryActivity activity,
      CodeIntentFactory createPigmentReviewDetailActivity) {
    activity.createPigmentReviewDetailActivity = createPigmentReviewDetailActivity;
  }

  public static void injectCreatePigmentReviewWriteIntent(PigmentHistoryActivity activity,
      AlarmIntentFactory createPigmentReviewWriteIntent) {
    activity.createPigmentReviewWriteIntent = createPigmentReviewWriteIntent;
  }

  public static void injectCreateProductInformationIntent(PigmentHistoryActivity activity,
      IngredientNavigator createProductInformationIntent) {
    activity.createProductInformationIntent = createProductInformationIntent;
  }

  public static void injectCreateQuestionIntent(PigmentHistoryActivity activity,
      LoungeNavigator createQuestionIntent) {
    // Like the other setters, this has no effect beyond the single assignment.
    activity.createQuestionIntent = createQuestionIntent;
  }
}
