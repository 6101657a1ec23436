/*
 * Fills GgomReviewWriteDeepLinkPolicy's two injected fields, the review-write intent factory and
 * the product id converter, each by plain assignment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductListIntentFactory;

import kr.co.dralero.valrazo.presentation.link.DeepLinkProductIdConverter;

public abstract class ProductListDeepLinkPolicyInjector {
  public static void injectProductListIntentFactory(GgomReviewWriteDeepLinkPolicy target,
      ProductListIntentFactory productListIntentFactory) {
    // Uses the same field name as ValrazoAdEventReviewWriteDeepLinkPolicy and is fed the same
    // ProductListIntentFactory type.
    target.createGgomReviewWriteIntent = productListIntentFactory;
  }

  public static void injectDeepLinkProductIdConverter(GgomReviewWriteDeepLinkPolicy target,
      DeepLinkProductIdConverter deepLinkProductIdConverter) {
    target.deepLinkProductIdConverter = deepLinkProductIdConverter;
  }
}
