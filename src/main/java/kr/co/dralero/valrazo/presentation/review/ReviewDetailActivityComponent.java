/*
 * Declares the single member-injection method that ReviewDetailActivityBase calls on its
 * component.
 */
package kr.co.dralero.valrazo.presentation.review;

public interface ReviewDetailActivityComponent {
    void injectReviewDetail(ReviewDetailActivity reviewDetailActivity);
}
