/*
 * Single-method contract that Hilt_SearchProductAutocompleteFragment.inject casts its component to
 * and calls.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchProductAutocompleteFragmentInjector {
    void inject(SearchProductAutocompleteFragment searchProductAutocompleteFragment);
}
