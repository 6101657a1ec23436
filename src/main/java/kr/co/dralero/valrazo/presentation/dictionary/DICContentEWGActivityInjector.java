/*
 * Declares the single call that fills a DICContentEWGActivity's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

public interface DICContentEWGActivityInjector {

  void inject(DICContentEWGActivity activity);
}
