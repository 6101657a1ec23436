/*
 * Static factory for ValrazoEventContentDeepLinkPolicy, the same type that
 * ProductFilterDeepLinkPolicyProvider returns; its fields are filled by a separate injector class.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class FilteredProductDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a separate ValrazoEventContentDeepLinkPolicy per call.
   */
  public static ValrazoEventContentDeepLinkPolicy provideInstance() {
    return new ValrazoEventContentDeepLinkPolicy();
  }
}
