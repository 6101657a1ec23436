/*
 * Injects the intent factory and the logging use case of a ValrazoEventContentDeepLinkPolicy.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ProductFilterIntentFactory;

import usecase.SendLogsUseCase;

/**
 * Mirrors ProductFilterDeepLinkPolicyInjector for ValrazoEventContentDeepLinkPolicy; both setters
 * overwrite without null checks.
 */
public abstract class FilteredProductDeepLinkPolicyInjector {
  public static void injectProductFilterIntentFactory(ValrazoEventContentDeepLinkPolicy target,
      ProductFilterIntentFactory productFilterIntentFactory) {
    // The ProductFilterIntentFactory lands in the field named eventContentIntent, so code that
    // reads that field gets this factory.
    target.eventContentIntent = productFilterIntentFactory;
  }

  public static void injectSendLogsUseCase(ValrazoEventContentDeepLinkPolicy target, SendLogsUseCase sendLogsUseCase) {
    // logsUseCase keeps the SendLogsUseCase reference as passed.
    target.logsUseCase = sendLogsUseCase;
  }
}
