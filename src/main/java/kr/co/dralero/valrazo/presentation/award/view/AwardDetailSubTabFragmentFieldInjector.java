/*
 * Static setters that each copy one navigator into the matching field of an
 * AwardDetailSubTabFragment. The two calls are independent and may run in any order. Neither
 * checks for null.
 */
package kr.co.dralero.valrazo.presentation.award.view;

import app.intent.BannerNavigator;
import app.intent.IngredientNavigator;

public abstract class AwardDetailSubTabFragmentFieldInjector {
    public static void injectBannerNavigator(AwardDetailSubTabFragment fragment, BannerNavigator bannerNavigator) {
        fragment.bannerNavigator = bannerNavigator;
    }

    public static void injectIngredientNavigator(AwardDetailSubTabFragment fragment, IngredientNavigator ingredientNavigator) {
        fragment.ingredientNavigator = ingredientNavigator;
    }
}
