/*
 * SettingActivityBase.inject casts its component to this and calls it.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

public interface SettingActivityComponent {
    void inject(SettingActivity activity);
}
