/*
 * Assigns the injected DetailIntentFactory to SampleGoodsReviewDeepLinkPolicy's
 * createSampleGoodsReviewWriteIntent field, replacing any earlier value without a null check.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.DetailIntentFactory;

public abstract class SampleGoodsReviewDeepLinkPolicyInjector {
  public static void injectSampleGoodsReviewWriteIntent(SampleGoodsReviewDeepLinkPolicy target,
      DetailIntentFactory sampleGoodsReviewWriteIntent) {
    target.createSampleGoodsReviewWriteIntent = sampleGoodsReviewWriteIntent;
  }
}
