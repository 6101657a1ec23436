/*
 * Lets the component inject a ProductDetailFragment. Hilt_ProductDetailFragment.inject casts its
 * component to this type.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductDetailFragmentEntryPoint {
    void inject(ProductDetailFragment productDetailFragment);
}
