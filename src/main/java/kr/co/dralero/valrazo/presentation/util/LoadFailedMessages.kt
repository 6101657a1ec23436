package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kr.co.dralero.valrazo.R

/** Tells the user that the screen's data could not be loaded. */
fun Context.showLoadFailed() = showToast(R.string.search_failed_message)

/** Tells the user that a search (a list request) failed. */
fun Context.showSearchFailed() = showToast(R.string.search_failed_message)
