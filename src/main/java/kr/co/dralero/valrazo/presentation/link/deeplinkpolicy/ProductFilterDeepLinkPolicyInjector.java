/*
 * Sets the intent factory and the log-sending use case of a ValrazoEventContentDeepLinkPolicy
 * instance.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductFilterIntentFactory;

import usecase.SendLogsUseCase;

/**
 * Same pair of fields as FilteredProductDeepLinkPolicyInjector, but for
 * ValrazoEventContentDeepLinkPolicy; each setter overwrites unchecked.
 */
public abstract class ProductFilterDeepLinkPolicyInjector {
  public static void injectProductFilterIntentFactory(ValrazoEventContentDeepLinkPolicy target,
      ProductFilterIntentFactory productFilterIntentFactory) {
    // eventContentIntent receives a ProductFilterIntentFactory; both injector classes write this
    // same field, so if both are applied to one instance, the value from the later call stays.
    target.eventContentIntent = productFilterIntentFactory;
  }

  public static void injectSendLogsUseCase(ValrazoEventContentDeepLinkPolicy target, SendLogsUseCase sendLogsUseCase) {
    // logsUseCase holds the SendLogsUseCase passed in.
    target.logsUseCase = sendLogsUseCase;
  }
}
