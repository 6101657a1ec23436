package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

/** What the component implements to fill EventApplyListFragment's injected fields (the Hilt base calls it). */
public interface EventApplyListFragmentComponent {
    void inject(EventApplyListFragment instance);
}
