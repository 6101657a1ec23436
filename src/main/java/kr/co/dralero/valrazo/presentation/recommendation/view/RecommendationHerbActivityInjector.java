/*
 * Writes the given IngredientNavigator straight into the activity's ingredientNavigator field,
 * with no null check.
 */
package kr.co.dralero.valrazo.presentation.recommendation.view;

import app.intent.IngredientNavigator;

public abstract class RecommendationHerbActivityInjector {
    public static void injectDependency(RecommendationHerbActivity _this, IngredientNavigator ingredientNavigator) {
        _this.ingredientNavigator = ingredientNavigator;
    }
}
