/*
 * A static setter that stores a KeywordNavigator in the fragment's field, with no null checks on
 * either argument.
 */
package kr.co.dralero.valrazo.presentation.make_up.pigment_review.view;

import app.intent.KeywordNavigator;

public abstract class EventCompleteFragmentInjector {

  public static void injectKeywordNavigator(EventCompleteFragment fragment,
      KeywordNavigator keywordNavigator) {
    fragment.keywordNavigator = keywordNavigator;
  }
}
