package kr.co.dralero.valrazo.presentation.award.view;

/**
 * The award picker's inject method, which its Hilt base (AwardBottomSheetFragmentBase) calls on the
 * fragment component.
 */
public interface BannerDialogInjector {
    void injectBannerDialog(AwardBottomSheet awardBottomSheet);
}
