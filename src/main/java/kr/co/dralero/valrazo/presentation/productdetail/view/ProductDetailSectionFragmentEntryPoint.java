/*
 * Injects a ProductDetailSectionFragment. Hilt_ProductDetailSectionFragment.inject casts its
 * generated component to this type.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductDetailSectionFragmentEntryPoint {
    void inject(ProductDetailSectionFragment productDetailSectionFragment);
}
