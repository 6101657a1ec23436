/*
 * Fills CuratorsCollectionsDeepLinkPolicy's two injected fields, a ShareNavigator and a URL
 * string, by plain assignment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ShareNavigator;

public abstract class CuratorsCollectionsDeepLinkPolicyInjector {
  public static void injectCuratorIntent(CuratorsCollectionsDeepLinkPolicy target,
      ShareNavigator curatorIntent) {
    target.createCuratorIntent = curatorIntent;
  }

  public static void injectCuratorsCollectionsUrl(CuratorsCollectionsDeepLinkPolicy target,
      String curatorsCollectionsUrl) {
    // The URL string is stored as given; null or empty is not rejected here.
    target.curatorsCollectionsUrl = curatorsCollectionsUrl;
  }
}
