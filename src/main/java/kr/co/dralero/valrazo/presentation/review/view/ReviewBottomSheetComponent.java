/*
 * Declares the member-injection method that ReviewBottomSheetBase calls on its component.
 */
package kr.co.dralero.valrazo.presentation.review.view;

public interface ReviewBottomSheetComponent {
    void injectBottomSheet(ReviewBottomSheet reviewBottomSheet);
}
