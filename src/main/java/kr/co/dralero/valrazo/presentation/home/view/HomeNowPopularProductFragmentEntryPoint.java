/*
 * Hook through which a component injects a HomeNowPopularProductFragment's fields.
 */
package kr.co.dralero.valrazo.presentation.home.view;

public interface HomeNowPopularProductFragmentEntryPoint {
    void injectHomeNowPopularProductFragment(HomeNowPopularProductFragment fragment);
}
