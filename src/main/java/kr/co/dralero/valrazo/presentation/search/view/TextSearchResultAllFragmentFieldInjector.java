/*
 * Static setters that each store one dependency in a field of a TextSearchResultAllFragment. No
 * value is checked or copied; null is stored as given and a later call overwrites the earlier one.
 * The five methods write separate fields, so their order does not matter. The fields must be
 * visible from this package.
 */
package kr.co.dralero.valrazo.presentation.search.view;

import app.intent.IngredientNavigator;
import app.intent.RangeIntentFactory;
import app.intent.SampleNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class TextSearchResultAllFragmentFieldInjector {
    public static void injectPrimary(TextSearchResultAllFragment instance, IngredientNavigator primaryValue) {
        instance.createProductDetailIntent = primaryValue;
    }

    public static void injectSecondary(TextSearchResultAllFragment instance, SampleNavigator secondaryValue) {
        instance.createReviewDetailIntent = secondaryValue;
    }

    public static void injectTertiary(TextSearchResultAllFragment instance, RangeIntentFactory tertiaryValue) {
        instance.createReviewWriteIntent = tertiaryValue;
    }

    public static void injectQuaternary(TextSearchResultAllFragment instance, LinkNavigator quaternaryValue) {
        instance.internalLinkManager = quaternaryValue;
    }

    public static void injectQuinary(TextSearchResultAllFragment instance, BrazeManager quinaryValue) {
        instance.brazeManager = quinaryValue;
    }
}
