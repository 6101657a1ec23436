package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

/**
 * Fills the dependency fields of an existing ValraZoSimpleWebActivity instance.
 */
public interface ValraZoSimpleWebActivityComponent {
    void inject(ValraZoSimpleWebActivity valraZoSimpleWebActivity);
}
