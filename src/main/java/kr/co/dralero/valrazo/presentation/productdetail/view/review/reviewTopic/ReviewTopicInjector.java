package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewTopic;

/**
 * What Hilt_ReviewTopicFragment.injectFragment casts its component to: the component sets the
 * fragment's navigators and Braze manager (ReviewTopicMembersInjector).
 */
public interface ReviewTopicInjector {
  void injectReviewTopicFragment(ReviewTopicFragment fragment);
}
