/*
 * Injects a ProductOptionBottomSheet. Hilt_ProductOptionBottomSheet.inject casts its generated
 * component to this interface.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductOptionEntryPoint {
    void inject(ProductOptionBottomSheet productOptionBottomSheet);
}
