package analytics

/** The analytics manager, under the name the main screen and the ads dialog hold it by. */
typealias AnalyticsTracker = app.analytics.AnalyticsManager
