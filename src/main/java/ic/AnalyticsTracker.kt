package ic

/** The holder of the signed-in user, as the search home names it. */
typealias AnalyticsTracker = analytics.AnalyticsTracker
