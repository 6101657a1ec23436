/*
 * Injection entry point that Hilt_SearchRecentlyViewedActivity casts its component to.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchRecentlyViewedActivityInjector {

    void inject(SearchRecentlyViewedActivity instance);
}
