/*
 * Declares the single call that fills a DICContentTwentyActivity's injected fields.
 */
package kr.co.dralero.valrazo.presentation.dictionary;

public interface DICContentTwentyActivityInjector {

  void inject(DICContentTwentyActivity activity);
}
