/*
 * Component interface that injects a ProductDetailActivity. Hilt_ProductDetailActivity.inject
 * casts its component to it.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

public interface ProductDetailInjector {
    void inject(ProductDetailActivity object);
}
