/*
 * Hilt_FreeWritePostActivity.inject casts its component to this interface to inject the activity.
 */
package kr.co.dralero.valrazo.presentation.community.freewrite.view;

public interface FreeWritePostActivityInjector {
  void injectActivity(FreeWritePostActivity freeWritePostActivity);
}
