/*
 * Sets ReviewTopicFragment's three injected fields, one static setter each, storing the argument
 * as given even when it is null.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic;

import app.intent.MagazineNavigator;
import app.intent.NoticeNavigator;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class ReviewTopicMembersInjector {

    public static void setNoticeNavigator(ReviewTopicFragment instance, NoticeNavigator noticeNavigator) {
        instance.noticeNavigator = noticeNavigator;
    }

    /**
     * MagazineNavigator is the same type ReviewListFragment receives as createProductReviewIntent.
     */
    public static void setMagazineNavigator(ReviewTopicFragment instance, MagazineNavigator magazineNavigator) {
        instance.magazineNavigator = magazineNavigator;
    }

    public static void setBrazeManager(ReviewTopicFragment instance, BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }
}
