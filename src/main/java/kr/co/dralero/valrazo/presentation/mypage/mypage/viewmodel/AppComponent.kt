package kr.co.dralero.valrazo.presentation.mypage.mypage.viewmodel

/** The side effects the my page sends its screen (MyPageViewModel.sideEffects). */
sealed interface AppComponent {
    /** The user's reviews changed: the screen reloads its review part. */
    data object ReviewRefresh : AppComponent
}
