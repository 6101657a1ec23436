/*
 * Static setters write dependencies straight into an OtherUserReviewActivity's fields, one method
 * per field. Because they write the fields from outside the activity class, those fields must stay
 * at least package-visible.
 */
package kr.co.dralero.valrazo.presentation.review;

import app.intent.IngredientNavigator;
import app.intent.ProductListIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;
import app.intent.SearchIntentFactory;

import kr.co.dralero.valrazo.data.review.ReviewRepository;

public abstract class OtherUserReviewActivityInjector {
    /**
     * Types pair with fields as follows: IngredientNavigator to createProductDetailIntent,
     * SampleNavigator to createReviewDetailIntent, SearchIntentFactory to
     * createReviewPhotoGallerySlideIntent, RangeIntentFactory to createReviewWriteIntent, and
     * ProductListIntentFactory to ggomReviewWriteIntent.
     */
    public static void injectCreateProductDetailIntent(OtherUserReviewActivity _this, IngredientNavigator ingredientNavigator) {
        _this.createProductDetailIntent = ingredientNavigator;
    }

    public static void injectCreateReviewDetailIntent(OtherUserReviewActivity _this, SampleNavigator sampleNavigator) {
        _this.createReviewDetailIntent = sampleNavigator;
    }

    public static void injectCreateReviewPhotoGallerySlideIntent(OtherUserReviewActivity _this, SearchIntentFactory searchIntentFactory) {
        _this.createReviewPhotoGallerySlideIntent = searchIntentFactory;
    }

    public static void injectCreateReviewWriteIntent(OtherUserReviewActivity _this, RangeIntentFactory rangeIntentFactory) {
        _this.createReviewWriteIntent = rangeIntentFactory;
    }

    public static void injectGgomReviewWriteIntent(OtherUserReviewActivity _this, ProductListIntentFactory productListIntentFactory) {
        _this.ggomReviewWriteIntent = productListIntentFactory;
    }

    /**
     * Like the other setters, this stores its argument as is, with no null check.
     */
    public static void injectReviewRepository(OtherUserReviewActivity _this, ReviewRepository reviewRepository) {
        _this.reviewRepository = reviewRepository;
    }
}
