package kr.co.dralero.valrazo.presentation.sign.signin.view;

/**
 * The activity component's entry point for LoginEmailActivity: Hilt_LoginEmailActivity injects
 * the screen through it.
 */
public interface LoginEmailActivityEntryPoint {
  void injectLoginEmail(LoginEmailActivity activity);
}
