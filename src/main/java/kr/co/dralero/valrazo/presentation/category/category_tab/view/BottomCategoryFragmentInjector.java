package kr.co.dralero.valrazo.presentation.category.category_tab.view;

/**
 * The fragment component cast to this type injects a BottomCategoryFragment (its fields are set
 * through BottomCategoryFragmentMembersInjector).
 */
public interface BottomCategoryFragmentInjector {
    void injectFragment(BottomCategoryFragment fragment);
}
