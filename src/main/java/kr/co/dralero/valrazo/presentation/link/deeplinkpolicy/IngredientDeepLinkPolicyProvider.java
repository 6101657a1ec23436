/*
 * Returns a new ProductDetailDeepLinkPolicy2 on each call; the injector in this package fills its
 * field.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class IngredientDeepLinkPolicyProvider implements Provider {
  public static ProductDetailDeepLinkPolicy2 provideInstance() {
    return new ProductDetailDeepLinkPolicy2();
  }
}
