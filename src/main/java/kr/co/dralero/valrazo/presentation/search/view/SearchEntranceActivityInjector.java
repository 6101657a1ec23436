/*
 * Injection entry point that Hilt_SearchEntranceActivity casts its component to.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchEntranceActivityInjector {

    void inject(SearchEntranceActivity instance);
}
