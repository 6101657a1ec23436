package kr.co.dralero.valrazo.presentation.dictionary;

/** What HiltDICContentAllergyActivity casts its component to: injects the allergen page. */
public interface DICContentAllergyActivityInjector {

  void inject(DICContentAllergyActivity activity);
}
