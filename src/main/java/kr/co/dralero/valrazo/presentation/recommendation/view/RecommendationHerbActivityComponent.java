package kr.co.dralero.valrazo.presentation.recommendation.view;

/**
 * RecommendationHerbActivityBase.injectActivity() casts the activity component to this type.
 */
public interface RecommendationHerbActivityComponent {
    RecommendationHerbActivity injectRecommendationHerb(RecommendationHerbActivity activity);
}
