package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

/**
 * Called from AccountSettingActivityBase.inject(), which is guarded so it runs once per instance.
 */
public interface AccountSettingActivityComponent {
    void inject(AccountSettingActivity activity);
}
