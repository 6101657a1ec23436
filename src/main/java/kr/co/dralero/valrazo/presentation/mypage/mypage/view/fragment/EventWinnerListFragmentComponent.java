package kr.co.dralero.valrazo.presentation.mypage.mypage.view.fragment;

/** What the component implements to fill EventWinnerListFragment's injected fields (the Hilt base calls it). */
public interface EventWinnerListFragmentComponent {
    void inject(EventWinnerListFragment instance);
}
