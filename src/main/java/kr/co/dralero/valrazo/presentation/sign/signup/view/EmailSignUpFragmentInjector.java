/*
 * Contract that Hilt_EmailSignUpFragment casts its component to for its one-time injection.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

public interface EmailSignUpFragmentInjector {
  void inject(EmailSignUpFragment emailSignUpFragment);
}
