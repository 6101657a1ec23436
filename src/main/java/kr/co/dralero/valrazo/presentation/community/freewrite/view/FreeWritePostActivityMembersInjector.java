/*
 * Static setters that store FreeWritePostActivity's StringIntentFactory, HomeIntentFactory and
 * FilterIntentFactory in its fields, one per method. Each only assigns its argument, with no null
 * check, so order is free and a repeated call keeps the last value.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

import app.intent.FilterIntentFactory;
import app.intent.HomeIntentFactory;
import app.intent.StringIntentFactory;

public abstract class FreeWritePostActivityMembersInjector {
  public static void injectStringIntentFactory(FreeWritePostActivity instance,
      StringIntentFactory stringIntentFactory) {
    instance.stringIntentFactory = stringIntentFactory;
  }

  public static void injectHomeIntentFactory(FreeWritePostActivity instance,
      HomeIntentFactory homeIntentFactory) {
    instance.homeIntentFactory = homeIntentFactory;
  }

  public static void injectFilterIntentFactory(FreeWritePostActivity instance,
      FilterIntentFactory filterIntentFactory) {
    instance.filterIntentFactory = filterIntentFactory;
  }
}
