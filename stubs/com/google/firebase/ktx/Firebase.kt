// A stand-in for com.google.firebase.ktx.Firebase (the Firebase Kotlin extensions' entry point),
// which no registry here serves: the object the Firebase services' extension properties hang on.
package com.google.firebase.ktx

object Firebase
