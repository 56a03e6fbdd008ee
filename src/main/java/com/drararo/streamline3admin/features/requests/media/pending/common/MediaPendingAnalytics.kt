/*
 * Each function sends one fixed event name to AnalyticsLogger.logEvent and returns what that call
 * returns. The object keeps no state, so the calls may come in any order.
 */
package com.drararo.streamline3admin.features.requests.media.pending.common

import com.drararo.streamline3admin.core.analytics.AnalyticsLogger

/**
 * Analytics events of the pending media screen, logged under the Media section.
 */
object MediaPendingAnalytics {

    fun trackApprovalResult() = AnalyticsLogger.logEvent("Media", "Pending_Approval_Result")

    fun trackAdminTab() = AnalyticsLogger.logEvent("Media", "Pending_Admin")

    fun trackTechTab() = AnalyticsLogger.logEvent("Media", "Pending_Tech")

    fun trackAwaitingApprovalHidden() = AnalyticsLogger.logEvent("Media", "Pending_Awaiting_Approval_Hidden")
}
