/*
 * Contract with a single inject method that takes a RegisterType value.
 */
package kr.co.dralero.valrazo.presentation.sign.signup.view;

import register.RegisterType;

public interface SignUpInjector {
  void inject(RegisterType registerType);
}
