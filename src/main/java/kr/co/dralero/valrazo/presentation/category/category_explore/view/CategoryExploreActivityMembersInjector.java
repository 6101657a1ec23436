/*
 * Static setters that store CategoryExploreActivity's three dependencies, each directly in the
 * matching field of the given instance. They make no null checks and need no call order. Calling
 * one again overwrites the earlier value, and a field whose setter is never called keeps whatever
 * it already held.
 */
package kr.co.dralero.valrazo.presentation.category.category_explore.view;

import app.intent.ContentIntentFactory;
import app.intent.IngredientNavigator;

import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;

public abstract class CategoryExploreActivityMembersInjector {
  public static void injectIngredientNavigator(CategoryExploreActivity instance,
      IngredientNavigator ingredientNavigator) {
    instance.ingredientNavigator = ingredientNavigator;
  }

  public static void injectContentIntentFactory(CategoryExploreActivity instance,
      ContentIntentFactory contentIntentFactory) {
    instance.contentIntentFactory = contentIntentFactory;
  }

  public static void injectBrazeManager(CategoryExploreActivity instance,
      BrazeManager brazeManager) {
    instance.brazeManager = brazeManager;
  }
}
