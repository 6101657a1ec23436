/*
 * Injection entry point that Hilt_ProductHistoryActivity casts its component to.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface ProductHistoryActivityInjector {

    void inject(ProductHistoryActivity instance);
}
