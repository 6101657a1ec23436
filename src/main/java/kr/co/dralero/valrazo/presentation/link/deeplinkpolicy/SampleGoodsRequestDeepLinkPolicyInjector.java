/*
 * Assigns the injected SampleGoodsRequestIntent to SampleGoodsRequestDeepLinkPolicy's
 * createSampleGoodsRequestIntent field; each call overwrites it without checking for null.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.SampleGoodsRequestIntent;

public abstract class SampleGoodsRequestDeepLinkPolicyInjector {
  public static void injectSampleGoodsRequestIntent(SampleGoodsRequestDeepLinkPolicy target,
      SampleGoodsRequestIntent sampleGoodsRequestIntent) {
    target.createSampleGoodsRequestIntent = sampleGoodsRequestIntent;
  }
}
