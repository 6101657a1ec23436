/*
 * Assigns the given SearchIntentFactory to a ReviewPhotoGalleryActivity's searchIntentFactory
 * field, without a null check.
 */
package kr.co.dralero.valrazo.presentation.review.view;

import app.intent.SearchIntentFactory;

public abstract class ReviewPhotoGalleryActivityInjector {
    public static void injectDependency(ReviewPhotoGalleryActivity _this, SearchIntentFactory searchIntentFactory) {
        _this.searchIntentFactory = searchIntentFactory;
    }
}
