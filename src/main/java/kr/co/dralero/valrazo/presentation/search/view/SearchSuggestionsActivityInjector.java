/*
 * Injection entry point that Hilt_SearchSuggestionsActivity casts its component to.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchSuggestionsActivityInjector {

    void inject(SearchSuggestionsActivity instance);
}
