/*
 * Contract for a component that injects a SortBottomSheet instance.
 */
package kr.co.dralero.valrazo.presentation.search.view;

public interface SearchFragmentInjector {
    void inject(SortBottomSheet fragment);
}
