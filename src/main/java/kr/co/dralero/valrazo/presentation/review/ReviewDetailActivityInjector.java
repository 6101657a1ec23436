/*
 * Static setters assign dependencies directly to a ReviewDetailActivity's fields. The fields must
 * stay at least package-visible, and no argument is null-checked.
 */
package kr.co.dralero.valrazo.presentation.review;

import app.intent.IngredientNavigator;
import app.intent.ProductListIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.SearchIntentFactory;
import app.intent.UrlIntentFactory;

public abstract class ReviewDetailActivityInjector {
    /**
     * Pairings: IngredientNavigator goes to productDetailIntent, SearchIntentFactory to
     * reviewPhotoGallerySlideIntent, RangeIntentFactory to reviewWriteIntent,
     * ProductListIntentFactory to ggomReviewWriteIntent, and UrlIntentFactory to
     * otherUserReviewIntent.
     */
    public static void injectProductDetailIntent(ReviewDetailActivity _this, IngredientNavigator ingredientNavigator) {
        _this.productDetailIntent = ingredientNavigator;
    }

    public static void injectReviewPhotoGallerySlideIntent(ReviewDetailActivity _this, SearchIntentFactory searchIntentFactory) {
        _this.reviewPhotoGallerySlideIntent = searchIntentFactory;
    }

    public static void injectReviewWriteIntent(ReviewDetailActivity _this, RangeIntentFactory rangeIntentFactory) {
        _this.reviewWriteIntent = rangeIntentFactory;
    }

    public static void injectGgomReviewWriteIntent(ReviewDetailActivity _this, ProductListIntentFactory productListIntentFactory) {
        _this.ggomReviewWriteIntent = productListIntentFactory;
    }

    public static void injectOtherUserReviewIntent(ReviewDetailActivity _this, UrlIntentFactory urlIntentFactory) {
        _this.otherUserReviewIntent = urlIntentFactory;
    }
}
