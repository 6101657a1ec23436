package kr.co.dralero.valrazo.presentation.impression

import android.view.Window
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.lang.ref.WeakReference

/**
 * Ties impression tracking to a screen's lifecycle: when the screen comes to the front, the
 * tracked views already on screen are reported (no draw may follow to report them); when it is
 * destroyed, its views stop being tracked. The window is held weakly.
 */
class ImpressionObserver(private val window: WeakReference<Window>) : DefaultLifecycleObserver {

    override fun onResume(owner: LifecycleOwner) {
        ImpressionTracker.checkImpressions(window.get()?.peekDecorView())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        ImpressionTracker.stopTracking(window.get()?.peekDecorView())
    }
}
