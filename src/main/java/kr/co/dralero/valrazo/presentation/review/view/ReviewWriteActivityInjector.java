/*
 * Static setters put a FreeWriteViewModel, several intent factories and navigators, a BrazeManager
 * and a String directly into a ReviewWriteActivity's fields. No null checks are made, and the
 * fields must remain at least package-visible.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import freewrite.FreeWriteViewModel;

import app.intent.CreateMyWrittenReviewIntent;
import app.intent.PageOpenIntentFactory;
import app.intent.RecommendNavigator;
import app.intent.StringIntentFactory;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class ReviewWriteActivityInjector {
    /**
     * The FreeWriteViewModel instance it receives is stored directly, not obtained through the
     * activity's view-model provider factory.
     */
    public static void injectFreeWriteViewModel(ReviewWriteActivity _this, FreeWriteViewModel freeWriteViewModel) {
        _this.freeWriteViewModel = freeWriteViewModel;
    }

    public static void injectPageOpenIntentFactory(ReviewWriteActivity _this, PageOpenIntentFactory pageOpenIntentFactory) {
        _this.pageOpenIntentFactory = pageOpenIntentFactory;
    }

    public static void injectCreateMyWrittenReviewIntent(ReviewWriteActivity _this, CreateMyWrittenReviewIntent createMyWrittenReviewIntent) {
        _this.createMyWrittenReviewIntent = createMyWrittenReviewIntent;
    }

    public static void injectStringIntentFactory(ReviewWriteActivity _this, StringIntentFactory stringIntentFactory) {
        _this.stringIntentFactory = stringIntentFactory;
    }

    public static void injectRecommendNavigator(ReviewWriteActivity _this, RecommendNavigator recommendNavigator) {
        _this.recommendNavigator = recommendNavigator;
    }

    public static void injectBrazeManager(ReviewWriteActivity _this, BrazeManager brazeManager) {
        _this.brazeManager = brazeManager;
    }

    /**
     * Stores the String as given, null included.
     */
    public static void injectValue(ReviewWriteActivity _this, String string) {
        _this.value = string;
    }
}
