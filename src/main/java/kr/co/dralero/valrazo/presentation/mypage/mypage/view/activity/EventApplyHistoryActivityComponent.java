package kr.co.dralero.valrazo.presentation.mypage.mypage.view.activity;

/** What the component implements to fill EventApplyHistoryActivity's injected fields (the Hilt base calls it). */
public interface EventApplyHistoryActivityComponent {
    void inject(EventApplyHistoryActivity instance);
}
