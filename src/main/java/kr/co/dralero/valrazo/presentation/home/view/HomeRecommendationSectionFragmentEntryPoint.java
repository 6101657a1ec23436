/*
 * Hook a component uses to inject a HomeRecommendationSectionFragment's fields.
 */
package kr.co.dralero.valrazo.presentation.home.view;

public interface HomeRecommendationSectionFragmentEntryPoint {
    void injectHomeRecommendationSectionFragment(HomeRecommendationSectionFragment fragment);
}
