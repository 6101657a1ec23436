/*
 * Fills the two injected fields of ValrazoAdEventReviewWriteDeepLinkPolicy: a
 * ProductListIntentFactory goes into createGgomReviewWriteIntent, alongside the product id
 * converter.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductListIntentFactory;

import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class AdEventReviewWriteDeepLinkPolicyInjector {
  /**
   * The parameter name differs from the field it sets; each call overwrites the field without a
   * check.
   */
  public static void injectGgomReviewWriteIntent(ValrazoAdEventReviewWriteDeepLinkPolicy target,
      ProductListIntentFactory ggomReviewWriteIntent) {
    target.createGgomReviewWriteIntent = ggomReviewWriteIntent;
  }

  public static void injectDeepLinkProductIdConverter(ValrazoAdEventReviewWriteDeepLinkPolicy target,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    target.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
