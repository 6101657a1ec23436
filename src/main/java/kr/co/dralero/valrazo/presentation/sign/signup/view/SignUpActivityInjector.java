package kr.co.dralero.valrazo.presentation.sign.signup.view;

/**
 * The activity component's entry point for SignUpActivity: Hilt_SignUpActivity injects the screen
 * through it.
 */
public interface SignUpActivityInjector {
  void inject(SignUpActivity activity);
}
