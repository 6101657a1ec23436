package kr.co.dralero.valrazo.presentation.hwahaeplus.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import io.reactivex.Single

/** Delivers this Single's result on [scheduler] (observeOn). */
internal fun <T> Single<T>.u(scheduler: Scheduler): Single<T> = observeOn(scheduler)

/** Posts [value] to the observers from any thread (postValue). */
internal fun <T> MutableLiveData<T>.p(value: T) = postValue(value)
