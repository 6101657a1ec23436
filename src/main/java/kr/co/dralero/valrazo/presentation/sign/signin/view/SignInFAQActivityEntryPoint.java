package kr.co.dralero.valrazo.presentation.sign.signin.view;

/**
 * The activity component's entry point for SignInFAQActivity: its base (SignInFaqBaseActivity)
 * injects the screen through it.
 */
public interface SignInFAQActivityEntryPoint {
  void injectSignInFAQActivity(SignInFAQActivity activity);
}
