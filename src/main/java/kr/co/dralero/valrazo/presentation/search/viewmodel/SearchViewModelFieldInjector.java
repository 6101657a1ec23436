/*
 * Static setters that each place one navigator into a field of a CompareViewModel. Every method
 * assigns directly, without null checks, and replaces any value already there. The four methods
 * write separate fields, so they can run in any order.
 */
package kr.co.dralero.valrazo.presentation.search.viewmodel;

import app.intent.IngredientNavigator;
import app.intent.MagazineNavigator;
import app.intent.ProductNavigator;
import app.intent.ScrapNavigator;

public abstract class SearchViewModelFieldInjector {
    public static void injectPrimary(CompareViewModel instance, ProductNavigator primaryValue) {
        instance.createIngredientDetailIntent = primaryValue;
    }

    public static void injectSecondary(CompareViewModel instance, IngredientNavigator secondaryValue) {
        instance.createProductDetailIntent = secondaryValue;
    }

    public static void injectTertiary(CompareViewModel instance, MagazineNavigator tertiaryValue) {
        instance.createProductReviewIntent = tertiaryValue;
    }

    public static void injectQuaternary(CompareViewModel instance, ScrapNavigator quaternaryValue) {
        instance.createRankingIntent = quaternaryValue;
    }
}
