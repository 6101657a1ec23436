/*
 * Returns a new SurveyDeepLinkPolicy per call; its fields are set by SurveyDeepLinkPolicyInjector.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import dagger.internal.Provider;

public abstract class SurveyDeepLinkPolicyProvider implements Provider {
  public static SurveyDeepLinkPolicy provideInstance() {
    return new SurveyDeepLinkPolicy();
  }
}
