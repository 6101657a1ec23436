/*
 * Static factory for TodayBenefitDeepLinkPolicy, whose createTodayBenefitsIntent field is set by
 * RecentDeepLinkPolicyInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class RecentDeepLinkPolicyProvider implements Provider {
  /**
   * Every call yields a new TodayBenefitDeepLinkPolicy.
   */
  public static TodayBenefitDeepLinkPolicy provideInstance() {
    return new TodayBenefitDeepLinkPolicy();
  }
}
