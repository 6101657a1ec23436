package kr.co.dralero.valrazo.presentation.search.view;

/**
 * The component cast to this type fills the members of a TextSearchResultProductFragment (the
 * PRODUCT tab of the text search results) in a single call.
 */
public interface TextSearchResultProductFragmentInjector {

    void inject(TextSearchResultProductFragment instance);
}
