package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductFilterIntentFactory;

import logging.SendLogsUseCase;

/**
 * Mirrors ProductFilterDeepLinkPolicyInjector for FilteredProductDeepLinkPolicy; both setters
 * overwrite without null checks.
 */
public abstract class FilteredProductDeepLinkPolicyInjector {
  public static void injectProductFilterIntentFactory(FilteredProductDeepLinkPolicy target,
      ProductFilterIntentFactory productFilterIntentFactory) {
    target.productFilterIntentFactory = productFilterIntentFactory;
  }

  public static void injectSendLogsUseCase(FilteredProductDeepLinkPolicy target, SendLogsUseCase sendLogsUseCase) {
    target.sendLogsUseCase = sendLogsUseCase;
  }
}
