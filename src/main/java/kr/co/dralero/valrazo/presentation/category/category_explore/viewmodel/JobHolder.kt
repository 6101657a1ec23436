package kr.co.dralero.valrazo.presentation.category.category_explore.viewmodel

import kotlinx.coroutines.Job

/**
 * Keeps the coroutine jobs of one kind of request, so that a new request can cancel the ones
 * still running before it starts. Finished jobs drop out on their own.
 */
class JobHolder {

    private val jobs = mutableListOf<Job>()

    fun add(job: Job) {
        synchronized(jobs) { jobs.add(job) }
        job.invokeOnCompletion { synchronized(jobs) { jobs.remove(job) } }
    }

    fun cancelAll() {
        val running = synchronized(jobs) { jobs.toList().also { jobs.clear() } }
        running.forEach { it.cancel() }
    }

    fun clear() = cancelAll()
}
