/*
 * Holds the analytics manager behind the reporter interface and adds no members of its own.
 */
package services

import app.analytics.AnalyticsManager

class AnalyticsReporterImpl(val analytics: AnalyticsManager) : AnalyticsReporter
