/*
 * Static setter that stores a VoteNavigator in an EmailSignUpFragment's voteNavigator field,
 * overwriting any earlier value.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import app.intent.VoteNavigator;

public abstract class EmailSignUpFragmentFieldInjector {
  public static void injectVoteNavigator(EmailSignUpFragment emailSignUpFragment, VoteNavigator voteNavigator) {
    emailSignUpFragment.voteNavigator = voteNavigator;
  }
}
