/*
 * Injects a ProductOptionFragment. Hilt_ProductOptionFragment.inject casts its generated component
 * to this interface.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductOptionFragmentEntryPoint {
    void inject(ProductOptionFragment productOptionFragment);
}
