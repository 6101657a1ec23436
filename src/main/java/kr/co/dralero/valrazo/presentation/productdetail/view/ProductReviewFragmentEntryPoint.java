/*
 * Injects a ProductReviewFragment. Hilt_ProductReviewFragment.inject casts its generated component
 * to this interface.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductReviewFragmentEntryPoint {
    void inject(ProductReviewFragment productReviewFragment);
}
