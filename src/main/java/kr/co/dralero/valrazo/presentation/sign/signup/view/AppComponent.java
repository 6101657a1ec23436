/*
 * Declares the call Hilt_UserOptionSelectActivity.inject makes to fill its activity.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

public interface AppComponent {
  void inject(UserOptionSelectActivity activity);
}
