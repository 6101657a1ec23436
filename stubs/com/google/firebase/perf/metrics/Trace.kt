// A stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance Monitoring), which
// no registry here serves: it measures the time from start() to stop() and hands the result to
// its FirebasePerformance.
package com.google.firebase.perf.metrics

import android.os.SystemClock
import com.google.firebase.perf.FirebasePerformance

class Trace internal constructor(val name: String, private val performance: FirebasePerformance) {
    private var startedAt = -1L

    fun start() {
        if (startedAt < 0) startedAt = SystemClock.elapsedRealtime()
    }

    /** Ends the trace; a trace that was not started, or is already stopped, records nothing. */
    fun stop() {
        if (startedAt < 0) return
        performance.stoppedTraces.add(name to (SystemClock.elapsedRealtime() - startedAt))
        startedAt = -1L
    }
}
