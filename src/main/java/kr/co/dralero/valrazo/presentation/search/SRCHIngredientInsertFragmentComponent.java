package kr.co.dralero.valrazo.presentation.search;

/** What Hilt_SRCHIngredientInsertFragment casts its component to: injects the fragment's fields. */
public interface SRCHIngredientInsertFragmentComponent {
    void injectSRCHIngredientInsertFragment(SRCHIngredientInsertFragment fragment);
}
