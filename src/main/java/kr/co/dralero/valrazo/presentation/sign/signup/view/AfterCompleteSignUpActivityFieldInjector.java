/*
 * Static setters that each write one navigator into the matching field of an
 * AfterCompleteSignUpActivity. A repeated call keeps the last value.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import app.intent.HelpNavigator;
import app.intent.LicenseNavigator;
import app.intent.MainTabNavigator;

public abstract class AfterCompleteSignUpActivityFieldInjector {
  /**
   * No null check is made, so passing null leaves the field null.
   */
  public static void injectHelpNavigator(AfterCompleteSignUpActivity afterCompleteSignUpActivity,
      HelpNavigator helpNavigator) {
    afterCompleteSignUpActivity.helpNavigator = helpNavigator;
  }

  public static void injectLicenseNavigator(AfterCompleteSignUpActivity afterCompleteSignUpActivity,
      LicenseNavigator licenseNavigator) {
    afterCompleteSignUpActivity.licenseNavigator = licenseNavigator;
  }

  public static void injectMainTabNavigator(AfterCompleteSignUpActivity afterCompleteSignUpActivity,
      MainTabNavigator mainTabNavigator) {
    afterCompleteSignUpActivity.mainTabNavigator = mainTabNavigator;
  }
}
