package analytics

import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app-wide tracker that the component hands to its screens and view models (through
 * analyticsTrackerProvider). Its callers read the current user from it under other package
 * names (ic.AnalyticsTracker, userdata.AnalyticsTracker), which need the user model first.
 */
@Singleton
class AnalyticsTracker @Inject constructor()
