package kr.co.dralero.valrazo.presentation.search;

/**
 * Fills the members of a BrandSearchActivity. BrandSearchActivityBase casts its generated
 * component to this type.
 */
public interface BrandSearchActivityComponent {
    void inject(BrandSearchActivity activity);
}
