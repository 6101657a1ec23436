package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductListIntentFactory;

import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class AdEventReviewWriteDeepLinkPolicyInjector {
  /**
   * ggomReviewWriteIntent receives a ProductListIntentFactory; it is assigned without checks.
   */
  public static void injectGgomReviewWriteIntent(AdEventReviewWriteDeepLinkPolicy target,
      ProductListIntentFactory ggomReviewWriteIntent) {
    target.ggomReviewWriteIntent = ggomReviewWriteIntent;
  }

  /**
   * The same converter setter as in ProductListDeepLinkPolicyInjector, for this policy type.
   */
  public static void injectDeepLinkProductIdConverter(AdEventReviewWriteDeepLinkPolicy target,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    target.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
