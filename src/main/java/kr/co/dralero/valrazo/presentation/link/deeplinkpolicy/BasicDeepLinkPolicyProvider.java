package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class BasicDeepLinkPolicyProvider implements Provider {
  /**
   * Creates a fresh BasicDeepLinkPolicy each time; no shared instance.
   */
  public static BasicDeepLinkPolicy provideInstance() {
    return new BasicDeepLinkPolicy();
  }
}
