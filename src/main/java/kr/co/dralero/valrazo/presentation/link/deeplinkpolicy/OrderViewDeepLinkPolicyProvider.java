/*
 * Returns a new OrderViewDeepLinkPolicy on every call, using its no-argument constructor; nothing
 * is cached.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class OrderViewDeepLinkPolicyProvider implements Provider {
  public static OrderViewDeepLinkPolicy provideInstance() {
    return new OrderViewDeepLinkPolicy();
  }
}
