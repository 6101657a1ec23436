package kr.co.dralero.valrazo.presentation.home.view;

/**
 * The fragment component cast to this type injects a HomeRecentlyProductIngredientSimilarFragment
 * (its fields are set through HomeRecentlyProductIngredientSimilarFragmentInjector).
 */
public interface HomeRecentlyProductIngredientSimilarFragment_GeneratedInjector {
    void injectHomeRecentlyProductIngredientSimilarFragment(HomeRecentlyProductIngredientSimilarFragment fragment);
}
