package alarm

/** The benefit tab and the event detail name the app-alarm checker AppAlarmChecker. */
typealias AppAlarmChecker = AnalyticsTracker
