package analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide tracker that the component hands to its screens and view models (through
 * analyticsTrackerProvider). Its callers read the current user from it under other package
 * names (ic.AnalyticsTracker, userdata.AnalyticsTracker), which need the user model first.
 */
@Singleton
class AnalyticsTracker @Inject constructor() {
    /** The signed-in user as the user table of the app's database keeps it; null when nobody is signed in. */
    fun getCurrentUser(): user.User? =
        kr.co.dralero.valrazo.data.db.AppDatabase.getDatabase(kr.co.dralero.valrazo.application.ValraZo.instance).userDao.getUser()
}
