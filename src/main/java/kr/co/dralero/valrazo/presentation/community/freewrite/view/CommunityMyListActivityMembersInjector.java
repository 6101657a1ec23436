/*
 * Static setters that assign CommunityMyListActivity's five intent factories (ItemIntentFactory,
 * SettingsIntentFactory, IntIntentFactory, HomeIntentFactory, ProfileIntentFactory) directly to
 * its fields. Each call only stores its argument on the given instance, with no null checks and no
 * required order. A second call overwrites the first, and a field whose setter is never invoked is
 * left unchanged.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import app.intent.HomeIntentFactory;
import app.intent.IntIntentFactory;
import app.intent.ItemIntentFactory;
import app.intent.ProfileIntentFactory;
import app.intent.SettingsIntentFactory;

public abstract class CommunityMyListActivityMembersInjector {
  public static void injectItemIntentFactory(CommunityMyListActivity instance,
      ItemIntentFactory itemIntentFactory) {
    instance.itemIntentFactory = itemIntentFactory;
  }

  public static void injectSettingsIntentFactory(CommunityMyListActivity instance,
      SettingsIntentFactory settingsIntentFactory) {
    instance.settingsIntentFactory = settingsIntentFactory;
  }

  public static void injectIntIntentFactory(CommunityMyListActivity instance,
      IntIntentFactory intIntentFactory) {
    instance.intIntentFactory = intIntentFactory;
  }

  public static void injectHomeIntentFactory(CommunityMyListActivity instance,
      HomeIntentFactory homeIntentFactory) {
    instance.homeIntentFactory = homeIntentFactory;
  }

  public static void injectProfileIntentFactory(CommunityMyListActivity instance,
      ProfileIntentFactory profileIntentFactory) {
    instance.profileIntentFactory = profileIntentFactory;
  }
}
