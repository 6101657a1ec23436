/*
 * Static setters that write BottomCategoryFragment's LoginIntentFactory, ProfileNavigator and
 * LinkNavigator straight into its fields, one method per field. No checks are made and order does
 * not matter; a repeated call replaces the earlier value.
 */
package kr.co.dralero.valrazo.presentation.category.category_tab.view;

import app.intent.LoginIntentFactory;
import app.intent.ProfileNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;

public abstract class BottomCategoryFragmentMembersInjector {
  public static void injectLoginIntentFactory(BottomCategoryFragment instance,
      LoginIntentFactory loginIntentFactory) {
    instance.loginIntentFactory = loginIntentFactory;
  }

  public static void injectProfileNavigator(BottomCategoryFragment instance,
      ProfileNavigator profileNavigator) {
    instance.profileNavigator = profileNavigator;
  }

  public static void injectLinkNavigator(BottomCategoryFragment instance,
      LinkNavigator linkNavigator) {
    instance.linkNavigator = linkNavigator;
  }
}
