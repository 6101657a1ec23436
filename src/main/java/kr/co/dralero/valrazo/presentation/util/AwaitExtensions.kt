package kr.co.dralero.valrazo.presentation.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/** The LiveData's next value (its current one if it has been set), as the launch steps wait for it. */
suspend fun <T> LiveData<T>.awaitValue(): T = suspendCancellableCoroutine { continuation ->
    val observer = object : Observer<T> {
        override fun onChanged(value: T) {
            removeObserver(this)
            if (continuation.isActive) continuation.resume(value)
        }
    }
    observeForever(observer)
    continuation.invokeOnCancellation { removeObserver(observer) }
}

/** The LiveData's first value, as a one-time check reads it (see [awaitValue]). */
suspend fun <T> LiveData<T>.awaitFirst(): T = awaitValue()

/** Suspends until the animator ends (or is cancelled). */
suspend fun Animator.awaitAnimation() = suspendCancellableCoroutine<Unit> { continuation ->
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            animation.removeListener(this)
            if (continuation.isActive) continuation.resume(Unit)
        }
    })
    continuation.invokeOnCancellation { cancel() }
}

/** Starts the app again from its launcher in a new task and closes this one. */
fun Activity.restartApp() {
    val launcher = packageManager.getLaunchIntentForPackage(packageName) ?: return
    startActivity(launcher.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    finishAffinity()
}
