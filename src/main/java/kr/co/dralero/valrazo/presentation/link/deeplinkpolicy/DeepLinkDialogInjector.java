/*
 * Sets three fields of a CommunityWritePolicy: createFreeWritePostIntent from a
 * SettingsIntentFactory, createVotesDetailIntent from a FilterIntentFactory and mainIntent from a
 * MainTabNavigator. Each method writes a different field, so they may run in any order, and each
 * overwrites any earlier value.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.FilterIntentFactory;
import app.intent.MainTabNavigator;
import app.intent.SettingsIntentFactory;

public abstract class DeepLinkDialogInjector {
  public static void bindHomeSource(CommunityWritePolicy communityWritePolicy,
      SettingsIntentFactory settingsIntentFactory) {
    communityWritePolicy.createFreeWritePostIntent = settingsIntentFactory;
  }

  public static void bindHomeTarget(CommunityWritePolicy communityWritePolicy,
      FilterIntentFactory filterIntentFactory) {
    communityWritePolicy.createVotesDetailIntent = filterIntentFactory;
  }

  public static void bindHomeState(CommunityWritePolicy communityWritePolicy,
      MainTabNavigator navigator) {
    communityWritePolicy.mainIntent = navigator;
  }
}
