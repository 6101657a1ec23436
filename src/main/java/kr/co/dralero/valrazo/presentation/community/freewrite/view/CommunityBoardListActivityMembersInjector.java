/*
 * Static setters that fill CommunityBoardListActivity's seven dependency fields: six intent
 * factories and a CommunityNavigator. Each method assigns its argument to the matching field of
 * the given instance and does nothing else. The calls can come in any order, a null argument is
 * stored as is, and a field whose setter is never called keeps its previous value. The fields are
 * written directly, so they must stay accessible from this package.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import app.intent.ContextIntentFactory;
import app.intent.IntIntentFactory;
import app.intent.ItemIntentFactory;
import app.intent.ProfileIntentFactory;
import app.intent.SettingsIntentFactory;
import app.intent.ShareIntentFactory;

import navigation.CommunityNavigator;

public abstract class CommunityBoardListActivityMembersInjector {
  public static void injectShareIntentFactory(CommunityBoardListActivity instance,
      ShareIntentFactory shareIntentFactory) {
    instance.shareIntentFactory = shareIntentFactory;
  }

  public static void injectItemIntentFactory(CommunityBoardListActivity instance,
      ItemIntentFactory itemIntentFactory) {
    instance.itemIntentFactory = itemIntentFactory;
  }

  public static void injectSettingsIntentFactory(CommunityBoardListActivity instance,
      SettingsIntentFactory settingsIntentFactory) {
    instance.settingsIntentFactory = settingsIntentFactory;
  }

  public static void injectIntIntentFactory(CommunityBoardListActivity instance,
      IntIntentFactory intIntentFactory) {
    instance.intIntentFactory = intIntentFactory;
  }

  public static void injectContextIntentFactory(CommunityBoardListActivity instance,
      ContextIntentFactory contextIntentFactory) {
    instance.contextIntentFactory = contextIntentFactory;
  }

  public static void injectProfileIntentFactory(CommunityBoardListActivity instance,
      ProfileIntentFactory profileIntentFactory) {
    instance.profileIntentFactory = profileIntentFactory;
  }

  /**
   * The only setter here that takes a navigator rather than an intent factory.
   */
  public static void injectCommunityNavigator(CommunityBoardListActivity instance,
      CommunityNavigator communityNavigator) {
    instance.communityNavigator = communityNavigator;
  }
}
