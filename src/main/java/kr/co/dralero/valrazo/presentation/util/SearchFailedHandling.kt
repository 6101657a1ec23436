package kr.co.dralero.valrazo.presentation.util

import android.content.Context
import kr.co.dralero.valrazo.R

/** A request of the screen failed (no answer or no network): tells the user to try again later. */
fun handleSearchFailed(context: Context) {
    context.showToast(R.string.search_failed_message)
}
