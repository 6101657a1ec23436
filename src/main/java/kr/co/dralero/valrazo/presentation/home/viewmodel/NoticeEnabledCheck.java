/*
 * A switch that is hard-wired on: isEnabled returns true on every call.
 */
package kr.co.dralero.valrazo.presentation.home.viewmodel;

public abstract class NoticeEnabledCheck {
  public static boolean isEnabled() {
    return true;
  }
}
