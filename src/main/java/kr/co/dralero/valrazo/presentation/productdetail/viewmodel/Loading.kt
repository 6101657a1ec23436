package kr.co.dralero.valrazo.presentation.productdetail.viewmodel

import base.BaseViewModel2

/** Shows or hides the screen's loading state (the base's showLoading / hideLoading). */
internal fun BaseViewModel2.setLoading(isLoading: Boolean) = if (isLoading) showLoading() else hideLoading()
