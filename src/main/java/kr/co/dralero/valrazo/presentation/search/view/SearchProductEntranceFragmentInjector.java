package kr.co.dralero.valrazo.presentation.search.view;

/** Injects the product search home's members (its Hilt base calls this on attach). */
public interface SearchProductEntranceFragmentInjector {
    void inject(SearchProductEntranceFragment fragment);
}
