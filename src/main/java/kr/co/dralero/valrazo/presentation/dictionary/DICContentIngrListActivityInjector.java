/*
 * Declares the single call that fills a DICContentIngrListActivity's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

public interface DICContentIngrListActivityInjector {

  void inject(DICContentIngrListActivity activity);
}
