/*
 * Fills both injected fields of IngredientSearchDeepLinkPolicy: one intent source for the search
 * entrance and one for ingredient search results.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ContentIntentFactory;
import app.intent.ThemeNavigator;

public abstract class IngredientSearchDeepLinkPolicyInjector {
  public static void injectSearchEntranceIntent(IngredientSearchDeepLinkPolicy target,
      ContentIntentFactory searchEntranceIntent) {
    target.createSearchEntranceIntent = searchEntranceIntent;
  }

  public static void injectIngredientSearchResultIntent(IngredientSearchDeepLinkPolicy target,
      ThemeNavigator ingredientSearchResultIntent) {
    // A ThemeNavigator serves as the search result intent source; it is overwritten on each call.
    target.createIngredientSearchResultIntent = ingredientSearchResultIntent;
  }
}
