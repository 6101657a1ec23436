package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ProductFilterDeepLinkPolicyProvider implements Provider {
  /**
   * Creates a new ValrazoEventContentDeepLinkPolicy per call; no instance is shared.
   */
  public static ValrazoEventContentDeepLinkPolicy provideInstance() {
    return new ValrazoEventContentDeepLinkPolicy();
  }
}
