package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class BrandNavigationDeepLinkPolicyProvider implements Provider {
  /**
   * Returns a new IngredientInfoDeepLinkPolicy every time it is called.
   */
  public static IngredientInfoDeepLinkPolicy provideInstance() {
    return new IngredientInfoDeepLinkPolicy();
  }
}
