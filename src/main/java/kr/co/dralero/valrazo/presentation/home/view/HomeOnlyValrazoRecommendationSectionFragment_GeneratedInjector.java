package kr.co.dralero.valrazo.presentation.home.view;

/**
 * The fragment component cast to this type injects a HomeOnlyValrazoRecommendationSectionFragment
 * (the component's dispatchHomeOnlyValrazoRecommendationSectionFragment sets its fields through
 * HomeOnlyValrazoRecommendationSectionFragmentInjector).
 */
public interface HomeOnlyValrazoRecommendationSectionFragment_GeneratedInjector {
    void dispatchHomeOnlyValrazoRecommendationSectionFragment(HomeOnlyValrazoRecommendationSectionFragment fragment);
}
