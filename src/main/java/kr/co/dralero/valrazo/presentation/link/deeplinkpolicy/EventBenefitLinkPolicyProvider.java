/*
 * Returns a new EventBenefitLinkPolicy on every provideInstance call, built with its no-argument
 * constructor.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class EventBenefitLinkPolicyProvider implements Provider {
  public static EventBenefitLinkPolicy provideInstance() {
    return new EventBenefitLinkPolicy();
  }
}
