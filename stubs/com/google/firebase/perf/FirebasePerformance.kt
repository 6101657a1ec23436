// A stand-in for com.google.firebase.perf.FirebasePerformance (Firebase Performance Monitoring),
// a Google service that needs the app's Firebase project and reports to its console. Traces measure in process; each stopped trace is kept in
// [stoppedTraces] (name and duration) instead of being sent to the console.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

class FirebasePerformance private constructor() {

    /** A new, not yet started trace named [traceName]. */
    fun newTrace(traceName: String): Trace = Trace(traceName, this)

    /** The traces stopped so far: their names and how long each ran, in milliseconds. */
    val stoppedTraces: MutableList<Pair<String, Long>> = java.util.Collections.synchronizedList(mutableListOf())

    companion object {
        private val instance = FirebasePerformance()

        @JvmStatic
        fun getInstance(): FirebasePerformance = instance
    }
}
