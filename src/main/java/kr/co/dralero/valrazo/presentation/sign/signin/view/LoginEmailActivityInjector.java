/*
 * Assigns each dependency straight to LoginEmailActivity's field of the same role, one static
 * method per field, so those fields must be visible to this package. A later call for the same
 * field overwrites the earlier value.
 */
package kr.co.dralero.valrazo.presentation.sign.signin.view;

import android.content.SharedPreferences;

import app.intent.NotificationNavigator;
import app.intent.OnboardingNavigator;
import kr.co.dralero.valrazo.data.user.UserDataManager;
import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import signin.SignInManager;

/**
 * Sets LoginEmailActivity's injected fields, one method per field, as the component calls them.
 */
public final class LoginEmailActivityInjector {
  /**
   * Private, so the class only holds static methods and is never instantiated.
   */
  private LoginEmailActivityInjector() {
  }

  public static void injectUserDataManager(LoginEmailActivity instance, UserDataManager userDataManager) {
    instance.userDataManager = userDataManager;
  }

  /**
   * Method names follow the dependency's type and the fields their use: the OnboardingNavigator,
   * the type ResetPasswordActivity.IntentFactory implements, becomes createResetPasswordIntent.
   */
  public static void injectOnboardingNavigator(LoginEmailActivity instance, OnboardingNavigator createResetPasswordIntent) {
    instance.createResetPasswordIntent = createResetPasswordIntent;
  }

  public static void injectNotificationNavigator(LoginEmailActivity instance, NotificationNavigator createSignInFaqIntent) {
    instance.createSignInFaqIntent = createSignInFaqIntent;
  }

  public static void injectLinkNavigator(LoginEmailActivity instance, LinkNavigator internalLinkManager) {
    instance.internalLinkManager = internalLinkManager;
  }

  public static void injectUserSession(LoginEmailActivity instance, SignInManager signInManager) {
    instance.signInManager = signInManager;
  }

  public static void injectSharedPreferences(LoginEmailActivity instance, SharedPreferences sharedPrefs) {
    instance.sharedPrefs = sharedPrefs;
  }
}
