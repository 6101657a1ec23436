package scheduling

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Runs the request on the io scheduler and hands its result to the main thread, where the view
 * models set their LiveData.
 */
fun <T : Any> Single<T>.subscribeOnIo(): Single<T> =
    subscribeOn(SchedulerProvider.io()).observeOn(AndroidSchedulers.mainThread())
