/*
 * Injection entry point that fills a SearchProductRecentlyViewedFragment's members.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchProductRecentlyViewedFragmentInjector {

    void inject(SearchProductRecentlyViewedFragment instance);
}
