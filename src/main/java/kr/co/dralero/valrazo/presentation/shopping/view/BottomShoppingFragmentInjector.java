package kr.co.dralero.valrazo.presentation.shopping.view;

/**
 * The fragment component, cast to this type by Hilt_BottomShoppingFragment.inject, fills the
 * shopping tab's injected members.
 */
public interface BottomShoppingFragmentInjector {
    void inject(BottomShoppingFragment fragment);
}
