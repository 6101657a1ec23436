/*
 * Single method that injects dependencies into a WithdrawalReasonActivity instance.
 */
package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

public interface WithdrawalReasonActivityComponent {
    void inject(WithdrawalReasonActivity activity);
}
