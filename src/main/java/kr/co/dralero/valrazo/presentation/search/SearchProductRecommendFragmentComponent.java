package kr.co.dralero.valrazo.presentation.search;

/**
 * Fills the members of a SearchProductRecommendFragment. Hilt_SearchProductRecommendFragment casts
 * its generated component to this type.
 */
public interface SearchProductRecommendFragmentComponent {
    void injectSearchProductRecommendFragment(SearchProductRecommendFragment fragment);
}
