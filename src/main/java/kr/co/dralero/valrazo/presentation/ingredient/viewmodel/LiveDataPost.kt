package kr.co.dralero.valrazo.presentation.ingredient.viewmodel

import androidx.lifecycle.MutableLiveData

/** Posts the value to the observers (on the main thread, whichever thread calls it). */
internal fun <T> MutableLiveData<T>.p(value: T) = postValue(value)
