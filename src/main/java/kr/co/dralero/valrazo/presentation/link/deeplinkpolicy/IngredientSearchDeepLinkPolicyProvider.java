/*
 * Builds a new IngredientSearchDeepLinkPolicy per provideInstance call; its two fields are set by
 * IngredientSearchDeepLinkPolicyInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class IngredientSearchDeepLinkPolicyProvider implements Provider {
  public static IngredientSearchDeepLinkPolicy provideInstance() {
    return new IngredientSearchDeepLinkPolicy();
  }
}
