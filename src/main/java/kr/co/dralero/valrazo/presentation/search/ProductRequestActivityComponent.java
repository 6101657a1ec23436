/*
 * Declares the injection method that ProductRequestActivityBase.inject calls on its component.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface ProductRequestActivityComponent {

    void inject(ProductRequestActivity instance);
}
