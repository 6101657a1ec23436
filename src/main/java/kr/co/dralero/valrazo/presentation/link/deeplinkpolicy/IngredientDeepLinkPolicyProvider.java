package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class IngredientDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * A new IngredientDeepLinkPolicy on each call, never reused.
   */
  public static IngredientDeepLinkPolicy provideInstance() {
    return new IngredientDeepLinkPolicy();
  }
}
