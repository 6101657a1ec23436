package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

public abstract class SurveyDeepLinkPolicyProvider implements o9.d_2 {
  /**
   * A fresh SurveyDeepLinkPolicy on each call, with no caching.
   */
  public static SurveyDeepLinkPolicy provideInstance() {
    return new SurveyDeepLinkPolicy();
  }
}
