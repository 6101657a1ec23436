/*
 * Single-method contract through which a component fills a ProductCompareDetailActivity's fields.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface ProductCompareDetailActivityInjector {
    void inject(ProductCompareDetailActivity productCompareDetailActivity);
}
