/*
 * The generated component implements this; Hilt_SelectedReviewProductFragment.injectFragment casts
 * to it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view.review.selectedReviewProduct;

public interface SelectedReviewProductInjector {
  void injectSelectedReviewProductFragment(SelectedReviewProductFragment fragment);
}
