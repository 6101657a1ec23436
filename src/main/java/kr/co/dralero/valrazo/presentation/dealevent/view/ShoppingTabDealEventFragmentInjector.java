/*
 * Declares the single call that fills a ShoppingTabDealEventFragment's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dealevent.view;

public interface ShoppingTabDealEventFragmentInjector {

  void inject(ShoppingTabDealEventFragment fragment);
}
