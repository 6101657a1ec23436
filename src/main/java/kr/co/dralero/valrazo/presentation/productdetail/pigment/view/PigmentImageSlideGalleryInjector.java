/*
 * Provides two static setters for PigmentImageSlideGalleryActivity, storing a
 * PigmentReviewIntentFactory and a CodeIntentFactory into same-named fields. Each is assigned as
 * given, with no null check, and replaces any earlier value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import app.intent.CodeIntentFactory;
import app.intent.PigmentReviewIntentFactory;

public abstract class PigmentImageSlideGalleryInjector {
    public static void injectPigmentReviewIntentFactory(PigmentImageSlideGalleryActivity instance, PigmentReviewIntentFactory pigmentReviewIntentFactory) {
        instance.pigmentReviewIntentFactory = pigmentReviewIntentFactory;
    }

    public static void injectCodeIntentFactory(PigmentImageSlideGalleryActivity instance, CodeIntentFactory codeIntentFactory) {
        instance.codeIntentFactory = codeIntentFactory;
    }
}
