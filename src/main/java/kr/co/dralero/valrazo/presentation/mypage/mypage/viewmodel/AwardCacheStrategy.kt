package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

/** The state of the my page's one-off event (MyPageViewModel.eventStateFlow): waiting for it, or handled. */
sealed class AwardCacheStrategy {
    class Idle : AwardCacheStrategy()
    class Done : AwardCacheStrategy()
}
