/*
 * Static setters that write MyWrittenReviewActivity's two injected fields directly, which works
 * because those Kotlin lateinit properties are public; the component calls one per field.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage;

import app.intent.SampleNavigator;
import kr.co.dralero.valrazo.data.review.ReviewRepository;

/** Sets MyWrittenReviewActivity's injected fields (the component calls these). */
public final class MyWrittenReviewActivityInjector {
    private MyWrittenReviewActivityInjector() {
    }

    public static void injectReviewRepository(MyWrittenReviewActivity activity, ReviewRepository reviewRepository) {
        activity.reviewRepository = reviewRepository;
    }

    public static void injectCreateReviewDetailIntent(MyWrittenReviewActivity activity, SampleNavigator createReviewDetailIntent) {
        activity.createReviewDetailIntent = createReviewDetailIntent;
    }
}
