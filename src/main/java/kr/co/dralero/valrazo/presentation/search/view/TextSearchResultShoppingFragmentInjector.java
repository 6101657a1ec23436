package kr.co.dralero.valrazo.presentation.search.view;

/**
 * The component cast to this type injects a TextSearchResultShoppingFragment.
 */
public interface TextSearchResultShoppingFragmentInjector {
    void inject(TextSearchResultShoppingFragment fragment);
}
