package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

/**
 * Fills the dependency fields of an existing ScrapValraZoPlusFragment instance.
 */
public interface ScrapValraZoPlusFragmentComponent {
    void inject(ScrapValraZoPlusFragment scrapValraZoPlusFragment);
}
