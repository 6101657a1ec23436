/*
 * Two static setters assigning an IngredientNavigator and a SampleNavigator to a
 * HomeReviewPickFragment; the distinct parameter types keep arguments from reaching the wrong
 * field.
 */
package kr.co.dralero.valrazo.presentation.home.view;

import app.intent.IngredientNavigator;
import app.intent.SampleNavigator;

public abstract class HomeReviewPickFragmentInjector {
    public static void injectFirstDependency(
            HomeReviewPickFragment instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(
            HomeReviewPickFragment instance,
            SampleNavigator sampleNavigator) {
        instance.sampleNavigator = sampleNavigator;
    }
}
