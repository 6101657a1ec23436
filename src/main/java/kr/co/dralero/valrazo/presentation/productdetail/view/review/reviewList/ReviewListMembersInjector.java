/*
 * Static setters, one for each injected field of ReviewListFragment, each storing its argument
 * unchanged and without a null check. The parameter type, not the name, says what each field
 * holds: createProductDetailIntent holds an IngredientNavigator and userDao holds an
 * AnalyticsTracker.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList;

import app.intent.IngredientNavigator;
import app.intent.MagazineNavigator;
import app.intent.ProductListIntentFactory;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;
import app.intent.SearchIntentFactory;
import app.intent.StringListIntentFactory;
import app.intent.UrlIntentFactory;

import analytics.AnalyticsTracker;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class ReviewListMembersInjector {

    /**
     * Setters may run in any order, because each one touches only its own field.
     */
    public static void setCreateProductDetailIntent(ReviewListFragment instance, IngredientNavigator createProductDetailIntent) {
        instance.createProductDetailIntent = createProductDetailIntent;
    }

    /**
     * Takes a MagazineNavigator, the same type that ReviewTopicFragment receives as
     * magazineNavigator.
     */
    public static void setCreateProductReviewIntent(ReviewListFragment instance, MagazineNavigator createProductReviewIntent) {
        instance.createProductReviewIntent = createProductReviewIntent;
    }

    public static void setCreateReviewDetailIntent(ReviewListFragment instance, SampleNavigator createReviewDetailIntent) {
        instance.createReviewDetailIntent = createReviewDetailIntent;
    }

    /**
     * Stores a StringListIntentFactory, while the similarly named slide setter below takes a
     * SearchIntentFactory.
     */
    public static void setCreateReviewPhotoGalleryIntent(ReviewListFragment instance, StringListIntentFactory createReviewPhotoGalleryIntent) {
        instance.createReviewPhotoGalleryIntent = createReviewPhotoGalleryIntent;
    }

    public static void setCreateReviewPhotoGallerySlideIntent(ReviewListFragment instance, SearchIntentFactory createReviewPhotoGallerySlideIntent) {
        instance.createReviewPhotoGallerySlideIntent = createReviewPhotoGallerySlideIntent;
    }

    public static void setCreateReviewWriteIntent(ReviewListFragment instance, RangeIntentFactory createReviewWriteIntent) {
        instance.createReviewWriteIntent = createReviewWriteIntent;
    }

    /**
     * Takes a ProductListIntentFactory; the field name is used as it stands.
     */
    public static void setGgomReviewWriteIntent(ReviewListFragment instance, ProductListIntentFactory ggomReviewWriteIntent) {
        instance.ggomReviewWriteIntent = ggomReviewWriteIntent;
    }

    /**
     * The same BrazeManager type is also set on ReviewTopicFragment by ReviewTopicMembersInjector.
     */
    public static void setMyBraze(ReviewListFragment instance, BrazeManager myBraze) {
        instance.myBraze = myBraze;
    }

    public static void setOtherUserReviewIntent(ReviewListFragment instance, UrlIntentFactory otherUserReviewIntent) {
        instance.otherUserReviewIntent = otherUserReviewIntent;
    }

    /**
     * Takes an AnalyticsTracker, the type ReviewRecommendBannerFragment receives as
     * analyticsTracker.
     */
    public static void setUserDao(ReviewListFragment instance, AnalyticsTracker userDao) {
        instance.userDao = userDao;
    }
}
