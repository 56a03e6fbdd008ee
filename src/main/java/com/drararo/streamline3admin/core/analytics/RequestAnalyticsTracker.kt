/*
 * Turns admin request actions into analytics events. The request type or a fixed label picks the
 * section, and request_review logs Review_Request. Every other action goes through trackAction,
 * which logs Approved or Denied depending on a substring match.
 */
package com.drararo.streamline3admin.core.analytics

import com.drararo.streamline3admin.common.models.api.AppApprovalRequest
import com.drararo.streamline3admin.common.models.api.BulkActionRequest
import com.drararo.streamline3admin.common.models.api.NotifyRequest

class RequestAnalyticsTracker : BaseAnalyticsTracker() {
    fun trackWebOrMediaRequest(request: BulkActionRequest) {
        // Any type other than website or media is logged under the Unknown section.
        val sectionTitle = when (request.type) {
            "website" -> "Websites"
            "media" -> "Media"
            else -> "Unknown"
        }

        if (request.action == "request_review") {
            AnalyticsLogger.logEvent(sectionTitle, "Review_Request")
        } else {
            trackAction(sectionTitle, request.action)
        }
    }

    fun trackAppRequest(request: AppApprovalRequest) {
        val sectionTitle = "Apps"
        if (request.action == "request_review") {
            AnalyticsLogger.logEvent(sectionTitle, "Review_Request")
        } else {
            trackAction(sectionTitle, request.action)
        }
    }

    /**
     * The request contents are not read, so each call logs Websites with Blocked.
     */
    fun trackBlockedWebsite(request: NotifyRequest) {
        val sectionTitle = "Websites"
        AnalyticsLogger.logEvent(sectionTitle, "Blocked")
    }

    /**
     * approve is checked before deny, so an action holding both words logs Approved, and one
     * holding neither logs nothing.
     */
    private fun trackAction(section: String, action: String) {
        when {
            action.contains("approve") -> AnalyticsLogger.logEvent(section, "Approved")
            action.contains("deny") -> AnalyticsLogger.logEvent(section, "Denied")
        }
    }
}
