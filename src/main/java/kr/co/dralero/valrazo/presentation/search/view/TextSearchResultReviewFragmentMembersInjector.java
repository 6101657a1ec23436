/*
 * Static setters for a TextSearchResultReviewFragment that store an ingredient navigator, a sample
 * navigator and a range intent factory in the same-named fields. Repeat calls overwrite, and null
 * is not checked.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;

public abstract class TextSearchResultReviewFragmentMembersInjector {

    public static void injectFirstDependency(TextSearchResultReviewFragment instance, IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSecondDependency(TextSearchResultReviewFragment instance, SampleNavigator sampleNavigator) {
        instance.sampleNavigator = sampleNavigator;
    }

    public static void injectThirdDependency(TextSearchResultReviewFragment instance, RangeIntentFactory rangeIntentFactory) {
        instance.rangeIntentFactory = rangeIntentFactory;
    }
}
