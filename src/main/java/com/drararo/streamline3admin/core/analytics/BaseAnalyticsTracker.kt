package com.drararo.streamline3admin.core.analytics

/**
 * Base of the trackers that report user actions through AnalyticsLogger.
 */
abstract class BaseAnalyticsTracker
