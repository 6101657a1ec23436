package kr.co.dralero.valrazo.presentation.home.view;

/**
 * Its method takes the HomeTodaySpecialPriceFragment whose injected fields it fills.
 */
public interface HomeTodaySpecialPriceFragmentEntryPoint {
    void injectHomeTodaySpecialPriceFragment(HomeTodaySpecialPriceFragment fragment);
}
