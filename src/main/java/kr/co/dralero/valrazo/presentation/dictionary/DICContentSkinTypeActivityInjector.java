package kr.co.dralero.valrazo.presentation.dictionary;

/**
 * The object returned by generatedComponent() in HiltDICContentSkinTypeActivity must implement this,
 * or its cast fails.
 */
public interface DICContentSkinTypeActivityInjector {

  void inject(DICContentSkinTypeActivity activity);
}
