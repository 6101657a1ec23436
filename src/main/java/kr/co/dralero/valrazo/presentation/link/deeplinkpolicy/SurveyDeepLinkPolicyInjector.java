/*
 * Fills SurveyDeepLinkPolicy's two injected fields, a SurveyNavigator and a ContentIntentFactory,
 * by plain assignment.
 */
package kr.co.dralero.valrazo.presentation.link.deeplinkpolicy;

import app.intent.ContentIntentFactory;
import app.intent.SurveyNavigator;

public abstract class SurveyDeepLinkPolicyInjector {
  public static void injectSurveyNavigator(SurveyDeepLinkPolicy target, SurveyNavigator surveyNavigator) {
    target.surveyNavigator = surveyNavigator;
  }

  public static void injectContentIntentFactory(SurveyDeepLinkPolicy target,
      ContentIntentFactory contentIntentFactory) {
    // This is also the factory type used for IngredientSearchDeepLinkPolicy's search entrance;
    // here it is stored under contentIntentFactory.
    target.contentIntentFactory = contentIntentFactory;
  }
}
