package kr.co.dralero.valrazo.presentation.sign.signup.view;

/**
 * The activity component's entry point for AfterCompleteSignUpActivity: its Hilt base injects the
 * screen through it.
 */
public interface AfterCompleteSignUpActivityInjector {
  void inject(AfterCompleteSignUpActivity activity);
}
