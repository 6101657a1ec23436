package schedulers

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers

/** The main-thread scheduler under the name some view models call it by (a()). */
object MainSchedulers {
    fun a(): Scheduler = AndroidSchedulers.mainThread()

    fun mainThread(): Scheduler = AndroidSchedulers.mainThread()
}
