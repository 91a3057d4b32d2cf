package services

/**
 * Reports app events; the app component builds the one implementation over the analytics manager.
 */
interface AnalyticsReporter
