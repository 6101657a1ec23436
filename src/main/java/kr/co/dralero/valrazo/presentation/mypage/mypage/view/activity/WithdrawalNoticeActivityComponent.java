/*
 * Single method that injects dependencies into a WithdrawalNoticeActivity instance.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

public interface WithdrawalNoticeActivityComponent {
    void inject(WithdrawalNoticeActivity activity);
}
