package kr.co.dralero.valrazo.presentation.search.view;

/**
 * The component cast to this type injects a TextSearchResultFragment.
 */
public interface TextSearchResultFragmentInjector {
    void inject(TextSearchResultFragment fragment);
}
