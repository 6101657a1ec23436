package scheduling

import io.reactivex.Scheduler
import io.reactivex.schedulers.Schedulers

/** The scheduler blocking work (network, disk) subscribes on. */
object SchedulerProvider {
    fun io(): Scheduler = Schedulers.io()
}
