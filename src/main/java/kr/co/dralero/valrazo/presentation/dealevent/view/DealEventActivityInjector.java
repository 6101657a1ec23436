/*
 * Declares the single call that fills a DealEventActivity's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

public interface DealEventActivityInjector {

  void inject(DealEventActivity activity);
}
