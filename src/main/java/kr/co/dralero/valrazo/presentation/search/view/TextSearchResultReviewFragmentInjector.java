/*
 * Injection entry point that fills a TextSearchResultReviewFragment's members.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface TextSearchResultReviewFragmentInjector {

    void inject(TextSearchResultReviewFragment instance);
}
