package kr.co.dralero.valrazo.presentation.search.view;

/** What the ALL tab's Hilt base casts its component to, to have its fields injected. */
public interface TextSearchResultAllFragmentInjector {
    void inject(TextSearchResultAllFragment instance);
}
