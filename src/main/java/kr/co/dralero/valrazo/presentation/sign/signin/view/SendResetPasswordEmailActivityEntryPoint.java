package kr.co.dralero.valrazo.presentation.sign.signin.view;

/**
 * The activity component's entry point for SendResetPasswordEmailActivity: its base
 * (ResetPasswordBaseActivity) injects the screen through it.
 */
public interface SendResetPasswordEmailActivityEntryPoint {
  void injectSendResetPasswordEmail(SendResetPasswordEmailActivity activity);
}
