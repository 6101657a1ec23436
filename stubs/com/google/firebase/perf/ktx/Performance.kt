// A stand-in for com.google.firebase.perf.ktx.performance, the Kotlin extension that the served
// firebase-perf (22.0.5, the only version on Maven Central) no longer holds; it hands on to that
// library's FirebasePerformance.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

/** The app's FirebasePerformance. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
