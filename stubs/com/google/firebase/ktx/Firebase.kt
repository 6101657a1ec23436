// A stand-in for com.google.firebase.ktx.Firebase, the Firebase Kotlin extensions' entry point that
// the served Firebase libraries (firebase-common 22, the only line Maven Central has with
// firebase-perf 22.0.5) no longer hold: the object the services' extension properties hang on.
package com.google.firebase.ktx

object Firebase
