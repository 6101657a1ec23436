package kr.co.dralero.valrazo.presentation.home.viewmodel

import mvi.Intent2

/** The home screen's intents, each mapped to its action by HomeViewModel.mapIntent. */
data object DismissBannerIntent : Intent2

data object RetryIntent : Intent2

data object OpenBrandTalkIntent : Intent2

data class UpdateNewNoticeIntent(val time: Long) : Intent2

data object RefreshNoticeIntent : Intent2

data object SelectTabIntent : Intent2
