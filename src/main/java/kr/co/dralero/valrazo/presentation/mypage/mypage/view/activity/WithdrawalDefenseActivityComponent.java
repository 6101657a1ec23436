package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

/**
 * Called from WithdrawalDefenseActivityBase.inject(), which is guarded so it runs once per instance.
 */
public interface WithdrawalDefenseActivityComponent {
    void inject(WithdrawalDefenseActivity activity);
}
