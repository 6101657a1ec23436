/*
 * Holds a completion timestamp and exposes it as text formatted with a localized pattern string.
 */
package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import base.BaseViewModel2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.properties.Delegates
import kr.co.dralero.valrazo.presentation.util.ResourceProvider
import kr.co.dralero.valrazo.R.string as StringRes

class SurveyCompleteViewModel(
    private val resourceProvider: ResourceProvider
) : BaseViewModel2() {

    var adId: Int by Delegates.notNull()

    private val mutableDate = MutableLiveData<Date>()

    // Non-positive timestamps are ignored.
    fun postDate(date: Long) {
        // For example, postDate(0) or postDate(-1) leaves any earlier date in place.
        date.takeIf { it > 0 }?.let {
            mutableDate.postValue(Date(it))
        }
    }

    /**
     * Rebuilds the formatter on each change, using the default locale at that moment.
     */
    val formattedDate = mutableDate.map {
        SimpleDateFormat(
            resourceProvider.getString(StringRes.adsurveycomplete_date),
            Locale.getDefault()
        ).format(Date(it.time))
    }
}
