package kr.co.dralero.valrazo.presentation.home.viewmodel

/** The time the user's news was last opened, sent to HomeViewModel to clear the new-notice dot. */
typealias UpdateNewNoticeEffect = UpdateNewNoticeIntent
