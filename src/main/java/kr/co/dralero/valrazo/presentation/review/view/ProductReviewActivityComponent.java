/*
 * Declares the member-injection method that ProductReviewActivityBase invokes on its component.
 */
package kr.co.dralero.valrazo.presentation.review.view;

public interface ProductReviewActivityComponent {
    void injectProductReview(ProductReviewActivity productReviewActivity);
}
