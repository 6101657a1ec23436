/*
 * Declares the single call that fills a DevToolActivity's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dev;

public interface DevToolActivityInjector {

  void inject(DevToolActivity activity);
}
