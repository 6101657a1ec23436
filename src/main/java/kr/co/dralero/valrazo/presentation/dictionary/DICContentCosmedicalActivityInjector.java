package kr.co.dralero.valrazo.presentation.dictionary;

/**
 * The object returned by generatedComponent() in HiltDICContentCosmedicalActivity must implement this,
 * or its cast fails.
 */
public interface DICContentCosmedicalActivityInjector {

  void inject(DICContentCosmedicalActivity activity);
}
