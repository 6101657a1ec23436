package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductFilterIntentFactory;

import logging.SendLogsUseCase;

/**
 * Same pair of fields as FilteredProductDeepLinkPolicyInjector, but for
 * ProductFilterDeepLinkPolicy; each setter overwrites unchecked.
 */
public abstract class ProductFilterDeepLinkPolicyInjector {
  public static void injectProductFilterIntentFactory(ProductFilterDeepLinkPolicy target,
      ProductFilterIntentFactory productFilterIntentFactory) {
    target.productFilterIntentFactory = productFilterIntentFactory;
  }

  public static void injectSendLogsUseCase(ProductFilterDeepLinkPolicy target, SendLogsUseCase sendLogsUseCase) {
    target.sendLogsUseCase = sendLogsUseCase;
  }
}
