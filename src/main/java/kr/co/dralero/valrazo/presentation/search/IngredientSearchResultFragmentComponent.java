package kr.co.dralero.valrazo.presentation.search;

/** What Hilt_IngredientSearchResultFragment casts its component to: injects the fragment's fields. */
public interface IngredientSearchResultFragmentComponent {
    void injectIngredientSearchResultFragment(IngredientSearchResultFragment fragment);
}
