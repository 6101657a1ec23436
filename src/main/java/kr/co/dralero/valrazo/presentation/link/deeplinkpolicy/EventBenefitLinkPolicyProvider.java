package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class EventBenefitLinkPolicyProvider implements o9.d_2 {
  /**
   * Returns a fresh EventBenefitLinkPolicy on every call.
   */
  public static EventBenefitLinkPolicy provideInstance() {
    return new EventBenefitLinkPolicy();
  }
}
