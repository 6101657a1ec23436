/*
 * Stores the sample goods request intent in the fragment's sampleGoodsRequestIntent field with one
 * unchecked write, replacing whatever was there before.
 */
package kr.co.dralero.valrazo.presentation.productdetail.view;

import app.intent.SampleGoodsRequestIntent;

public abstract class TrySampleCategoryFragmentInjector {
    public static void inject(TrySampleCategoryFragment trySampleCategoryFragment, SampleGoodsRequestIntent sampleGoodsRequestIntent) {
        trySampleCategoryFragment.sampleGoodsRequestIntent = sampleGoodsRequestIntent;
    }
}
