package kr.co.dralero.valrazo.presentation.event.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Scheduler
import io.reactivex.Single

/** Delivers this Single's result on [scheduler] (observeOn). */
internal fun <T> Single<T>.u(scheduler: Scheduler): Single<T> = observeOn(scheduler)

/** Posts [value] to the observers from any thread (postValue). */
internal fun <T> MutableLiveData<T>.p(value: T) = postValue(value)

/** Shows the loading state while a request is reloading the screen's data. */
internal fun base.BaseViewModel2.reload() = showLoading()
