/*
 * Declares one method that injects dependencies into a ProductHistoryFragment.
 */
package kr.co.dralero.valrazo.presentation.search;

public interface ProductHistoryFragmentComponent {

    void injectProductHistoryFragment(ProductHistoryFragment instance);
}
