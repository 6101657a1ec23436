/*
 * Returns a new BrandDeepLinkPolicy on each provideInstance call; nothing is cached.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class BrandDeepLinkPolicyProvider implements Provider {
  public static BrandDeepLinkPolicy provideInstance() {
    return new BrandDeepLinkPolicy();
  }
}
