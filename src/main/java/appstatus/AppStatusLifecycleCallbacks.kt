package appstatus

import android.app.Activity
import android.app.Application
import android.os.Bundle
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Follows the app's activities (ValraZo registers it): which are alive, and whether this process
 * had shown an activity before the current one (a warm start). LaunchActivity asks both to decide
 * whether to run the launch sequence or hand the intent to the running app.
 */
@Singleton
class AppStatusLifecycleCallbacks @Inject constructor() : Application.ActivityLifecycleCallbacks {
    private val alive = LinkedHashSet<Activity>()
    private var createdCount = 0

    /** True when another activity of the app than [current] is alive. */
    fun hasRunningActivity(current: Activity): Boolean = synchronized(alive) { alive.any { it !== current } }

    /** True when an activity had been created in this process before the latest one. */
    fun isWarmStart(): Boolean = synchronized(alive) { createdCount > 1 }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        synchronized(alive) {
            alive.add(activity)
            createdCount++
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        synchronized(alive) { alive.remove(activity) }
    }

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) = Unit

    override fun onActivityPaused(activity: Activity) = Unit

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
