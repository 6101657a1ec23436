/*
 * Static setters that each assign one argument to one SignUpActivity field, where field names do
 * not match the types. For example, a WishlistNavigator is stored in
 * createAfterCompleteSignUpIntent and a PageOpenIntentFactory in
 * createValraZoSimpleWebActivityIntent. A repeated call overwrites the earlier value.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import app.intent.MainTabNavigator;
import app.intent.PageOpenIntentFactory;
import app.intent.WishlistNavigator;

import kr.co.dralero.valrazo.presentation.link.LinkNavigator;
import kr.co.dralero.valrazo.presentation.thirdparty.braze.BrazeManager;
import signin.SignInManager;

public abstract class SignUpActivityFieldInjector {
  public static void injectWishlistNavigator(SignUpActivity signUpActivity, WishlistNavigator wishlistNavigator) {
    signUpActivity.createAfterCompleteSignUpIntent = wishlistNavigator;
  }

  public static void injectPageOpenIntentFactory(SignUpActivity signUpActivity, PageOpenIntentFactory pageOpenIntentFactory) {
    signUpActivity.createValraZoSimpleWebActivityIntent = pageOpenIntentFactory;
  }

  /**
   * The LinkNavigator argument ends up in internalLinkManager.
   */
  public static void injectLinkNavigator(SignUpActivity signUpActivity, LinkNavigator linkNavigator) {
    signUpActivity.internalLinkManager = linkNavigator;
  }

  public static void injectMainTabNavigator(SignUpActivity signUpActivity, MainTabNavigator mainTabNavigator) {
    // A MainTabNavigator is stored under the field name mainIntent.
    signUpActivity.mainIntent = mainTabNavigator;
  }

  public static void injectBrazeManager(SignUpActivity signUpActivity, BrazeManager brazeManager) {
    signUpActivity.myBraze = brazeManager;
  }

  public static void injectSignInManager(SignUpActivity signUpActivity, SignInManager signInManager) {
    signUpActivity.signInManager = signInManager;
  }

  /**
   * The string passed here becomes the activity's staticDomain field.
   */
  public static void injectInjectedString(SignUpActivity signUpActivity, String injectedString) {
    signUpActivity.staticDomain = injectedString;
  }
}
