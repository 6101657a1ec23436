// A stand-in for com.google.firebase.perf.ktx (Firebase Performance Monitoring's Kotlin
// extensions), which no registry here serves.
package com.google.firebase.perf.ktx

import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.FirebasePerformance

/** The app's FirebasePerformance. */
val Firebase.performance: FirebasePerformance
    get() = FirebasePerformance.getInstance()
