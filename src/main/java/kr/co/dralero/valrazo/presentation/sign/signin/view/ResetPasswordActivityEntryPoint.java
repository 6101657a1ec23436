package kr.co.dralero.valrazo.presentation.sign.signin.view;

/**
 * The activity component's entry point for ResetPasswordActivity: Hilt_ResetPasswordActivity
 * injects the screen through it.
 */
public interface ResetPasswordActivityEntryPoint {
  void injectResetPassword(ResetPasswordActivity activity);
}
