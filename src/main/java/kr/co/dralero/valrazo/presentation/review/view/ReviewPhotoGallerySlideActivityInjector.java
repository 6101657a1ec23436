/*
 * Static setters write a SampleNavigator, StringListIntentFactory, RangeIntentFactory and
 * SharedPreferences into the matching ReviewPhotoGallerySlideActivity fields. The fields must stay
 * at least package-visible.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import android.content.SharedPreferences;

import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;
import app.intent.StringListIntentFactory;

public abstract class ReviewPhotoGallerySlideActivityInjector {
    public static void injectSampleNavigator(ReviewPhotoGallerySlideActivity _this, SampleNavigator sampleNavigator) {
        _this.sampleNavigator = sampleNavigator;
    }

    public static void injectStringListIntentFactory(ReviewPhotoGallerySlideActivity _this, StringListIntentFactory stringListIntentFactory) {
        _this.stringListIntentFactory = stringListIntentFactory;
    }

    public static void injectRangeIntentFactory(ReviewPhotoGallerySlideActivity _this, RangeIntentFactory rangeIntentFactory) {
        _this.rangeIntentFactory = rangeIntentFactory;
    }

    /**
     * Stores whichever SharedPreferences instance it receives, with no null check.
     */
    public static void injectSharedPreferences(ReviewPhotoGallerySlideActivity _this, SharedPreferences sharedPreferences) {
        _this.sharedPreferences = sharedPreferences;
    }
}
