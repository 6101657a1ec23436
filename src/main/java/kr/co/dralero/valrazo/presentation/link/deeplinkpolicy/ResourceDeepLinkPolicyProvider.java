package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class ResourceDeepLinkPolicyProvider implements Provider {
  /**
   * A fresh ResourceDeepLinkPolicy per call; nothing is cached.
   */
  public static ResourceDeepLinkPolicy provideInstance() {
    return new ResourceDeepLinkPolicy();
  }
}
