package kr.co.dralero.valrazo.presentation.productdetail.view.goods

import android.view.View
import androidx.lifecycle.MutableLiveData

/** Posts [value] (the form the goods tab sets its live data in). */
internal fun <T> MutableLiveData<T>.p(value: T) = postValue(value)

/** The mask's main view: the goods tab's mask is a single view, its own main view. */
internal val View.main: View get() = this
