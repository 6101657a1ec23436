/*
 * Assigns navigation collaborators into an AdEventWinnerActivity through four static setters, each
 * writing one field of the activity directly. The setters share no state and touch different
 * fields, so they can be called in any order, and calling one again replaces the earlier value.
 */
package kr.co.dralero.valrazo.presentation.event.view;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import app.intent.CartListNavigator;
import app.intent.IngredientNavigator;
import app.intent.LoungeNavigator;

public abstract class AdEventWinnerActivityInjector {
    public static void injectIngredientNavigator(AdEventWinnerActivity adEventWinnerActivity,
        IngredientNavigator ingredientNavigator) {
        // The argument is stored without a check, so a null navigator ends up in the field as is.
        adEventWinnerActivity.ingredientNavigator = ingredientNavigator;
    }

    public static void injectCartListNavigator(AdEventWinnerActivity adEventWinnerActivity,
        CartListNavigator cartListNavigator) {
        adEventWinnerActivity.cartListNavigator = cartListNavigator;
    }

    public static void injectLoungeNavigator(AdEventWinnerActivity adEventWinnerActivity,
        LoungeNavigator loungeNavigator) {
        adEventWinnerActivity.loungeNavigator = loungeNavigator;
    }

    public static void injectLinkNavigator(AdEventWinnerActivity adEventWinnerActivity,
        LinkNavigator linkNavigator) {
        adEventWinnerActivity.linkNavigator = linkNavigator;
    }
}
