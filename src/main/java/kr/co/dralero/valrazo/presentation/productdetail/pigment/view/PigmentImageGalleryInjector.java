/*
 * Provides two static setters for PigmentImageGalleryActivity. The EventContentIntentFactory is
 * stored in createEventContentIntent and the ReviewListIntentFactory in
 * createPigmentImageSlideGalleryIntent, each assigned as given with no null check.
 */
package kr.co.dralero.valrazo.presentation.productdetail.pigment.view;

import app.intent.EventContentIntentFactory;
import app.intent.ReviewListIntentFactory;

public abstract class PigmentImageGalleryInjector {
    public static void injectEventContentIntentFactory(PigmentImageGalleryActivity instance, EventContentIntentFactory eventContentIntentFactory) {
        instance.createEventContentIntent = eventContentIntentFactory;
    }

    public static void injectReviewListIntentFactory(PigmentImageGalleryActivity instance, ReviewListIntentFactory reviewListIntentFactory) {
        instance.createPigmentImageSlideGalleryIntent = reviewListIntentFactory;
    }
}
