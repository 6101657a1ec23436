/*
 * The generated component implements this; Hilt_ReviewListFragment.injectFragment casts to it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.reviewList;

public interface ReviewListInjector {
  void injectReviewListFragment(ReviewListFragment fragment);
}
