/*
 * Fills WishListActivity's injected fields, one static method per field, each taking the target
 * activity and a single dependency. Arguments are written as given, with no null check. The calls
 * can run in any order, and a repeated call replaces the earlier value.
 */
package kr.co.dralero.valrazo.presentation.shopping.web;

import app.intent.IngredientNavigator;
import app.intent.SearchResultNavigator;

public abstract class WishListActivityFieldInjector {

    public static void injectLoginIntentFactory(WishListActivity instance, app.intent.LoginIntentFactory loginIntentFactory) {
        instance.loginIntentFactory = loginIntentFactory;
    }

    public static void injectIngredientNavigator(WishListActivity instance,
            IngredientNavigator ingredientNavigator) {
        instance.ingredientNavigator = ingredientNavigator;
    }

    public static void injectSearchResultNavigator(WishListActivity instance,
            SearchResultNavigator searchResultNavigator) {
        instance.searchResultNavigator = searchResultNavigator;
    }

    /**
     * This setter and the next take fully qualified parameter types rather than imported ones.
     */
    public static void injectLinkNavigator(WishListActivity instance,
            kr.co.dralero.valrazo.presentation.link.LinkNavigator linkNavigator) {
        instance.linkNavigator = linkNavigator;
    }

    public static void injectBrazeManager(WishListActivity instance,
            kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager brazeManager) {
        instance.brazeManager = brazeManager;
    }
}
