package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class IngredientSearchDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * Each call returns a new IngredientSearchDeepLinkPolicy.
   */
  public static IngredientSearchDeepLinkPolicy provideInstance() {
    return new IngredientSearchDeepLinkPolicy();
  }
}
