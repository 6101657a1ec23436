package kr.co.dralero.valrazo.presentation.productdetail.view;

/**
 * Hilt_ProductDetailBottomSheet casts the component to this before injecting the sheet.
 */
public interface ProductDetailBottomSheetEntryPoint {
    void inject(ProductDetailBottomSheet productDetailBottomSheet);
}
