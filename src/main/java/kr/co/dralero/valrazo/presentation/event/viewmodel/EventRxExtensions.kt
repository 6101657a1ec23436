package kr.co.dralero.valrazo.presentation.event.viewmodel

/** Shows the loading state while a request is reloading the screen's data. */
internal fun base.BaseViewModel2.reload() = showLoading()
