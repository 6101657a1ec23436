package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

/**
 * Called from ModifyUserInformationActivityBase.inject(), which is guarded so it runs once per
 * instance.
 */
public interface ModifyUserInformationActivityComponent {
    void inject(ModifyUserInformationActivity activity);
}
