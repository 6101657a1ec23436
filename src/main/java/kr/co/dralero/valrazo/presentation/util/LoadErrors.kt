package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kr.co.dralero.valrazo.R

/** A search request failed: tells the user to try again later. */
fun Context.onSearchFailed() = showToast(R.string.search_failed_message)

/** A page could not be loaded: tells the user to try again in a moment. */
fun Context.showLoadError() = showErrorMessage()
