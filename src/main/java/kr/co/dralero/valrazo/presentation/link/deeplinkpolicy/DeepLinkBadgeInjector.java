/*
 * Stores a TripleStringIntentFactory in the tripleStringIntentFactory field of a DeepLinkMyPage; a
 * later call overwrites it, null included.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.TripleStringIntentFactory;

public abstract class DeepLinkBadgeInjector {
  public static void bindBadge(DeepLinkMyPage deepLinkMyPage,
      TripleStringIntentFactory tripleStringIntentFactory) {
    deepLinkMyPage.tripleStringIntentFactory = tripleStringIntentFactory;
  }
}
