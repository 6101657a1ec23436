package kr.co.dralero.valrazo.presentation.impression

import android.graphics.Rect
import android.view.View
import android.view.ViewTreeObserver
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * Reports an impression of a view once: the first time at least half of it is on screen, its
 * callback runs and the view stops being tracked. Checks run before each draw of the view's
 * window. Tracking a view again (a recycled list item) replaces its earlier callback.
 */
object ImpressionTracker {

    private const val VISIBLE_RATIO = 0.5f

    private class Tracking(val onImpression: () -> Unit) {
        var listener: ViewTreeObserver.OnPreDrawListener? = null
    }

    private val tracked = WeakHashMap<View, Tracking>()

    fun track(view: View, onImpression: () -> Unit) {
        untrack(view)
        val tracking = Tracking(onImpression)
        val viewRef = WeakReference(view)
        val listener = ViewTreeObserver.OnPreDrawListener {
            viewRef.get()?.let { checkImpression(it) }
            true
        }
        tracking.listener = listener
        tracked[view] = tracking
        view.viewTreeObserver.addOnPreDrawListener(listener)
    }

    /** Reports the tracked views under root that are on screen now. */
    fun checkImpressions(root: View?) {
        if (root == null) return
        tracked.keys.filter { isInside(it, root) }.forEach { checkImpression(it) }
    }

    /** Stops tracking every view under root (root included), without reporting them. */
    fun stopTracking(root: View?) {
        if (root == null) return
        tracked.keys.filter { isInside(it, root) }.forEach { untrack(it) }
    }

    private fun checkImpression(view: View) {
        val tracking = tracked[view] ?: return
        if (isVisibleEnough(view)) {
            untrack(view)
            tracking.onImpression()
        }
    }

    private fun untrack(view: View) {
        val tracking = tracked.remove(view) ?: return
        val observer = view.viewTreeObserver
        if (observer.isAlive) {
            observer.removeOnPreDrawListener(tracking.listener)
        }
    }

    private fun isVisibleEnough(view: View): Boolean {
        if (!view.isShown || view.width == 0 || view.height == 0) return false
        val rect = Rect()
        if (!view.getGlobalVisibleRect(rect)) return false
        val visibleArea = rect.width().toLong() * rect.height()
        val area = view.width.toLong() * view.height
        return visibleArea >= area * VISIBLE_RATIO
    }

    private fun isInside(view: View, root: View): Boolean {
        var current: Any? = view
        while (current is View) {
            if (current === root) return true
            current = current.parent
        }
        return false
    }
}
