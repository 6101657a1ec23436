/*
 * Declares the one call Hilt_SelectSkinToneBottomSheetFragment.injectFragment makes to fill its
 * sheet.
 */
package kr.co.dralero.valrazo.presentation.make_up.selectskintone.view;

public interface SelectSkinToneBottomSheetFragmentInjector {
    void injectSelectSkinToneBottomSheetFragment(SelectSkinToneBottomSheetFragment fragment);
}
