/*
 * The generated component implements this, and injectFragment casts to it to pass the fragment.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.recommendBanner;

public interface ReviewRecommendBannerInjector {
  void injectReviewRecommendBannerFragment(ReviewRecommendBannerFragment fragment);
}
