/*
 * Stores the given category intent factory in the fragment's categoryIntentFactory field with one
 * unchecked write, replacing any earlier value.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.CategoryIntentFactory;

public abstract class FunctionalMaterialFragmentInjector {
    public static void inject(FunctionalMaterialFragment functionalMaterialFragment, CategoryIntentFactory categoryIntentFactory) {
        functionalMaterialFragment.categoryIntentFactory = categoryIntentFactory;
    }
}
