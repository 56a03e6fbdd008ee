/*
 * Sends Firebase Analytics events. logEvent gets the analytics instance from the application
 * object and packs section and action into a Bundle. It then passes them through logSectionEvent
 * to logCustomEvent, which uses section_action as the event name.
 */
package com.drararo.streamline3admin.core.analytics

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.drararo.streamline3admin.Streamline3AdminApplication

object AnalyticsLogger {

    fun logCustomEvent(firebaseAnalytics: FirebaseAnalytics, customEventName: String, parameters: Bundle) {
        firebaseAnalytics.logEvent(customEventName, parameters)
    }

    fun logSectionEvent(
        firebaseAnalytics: FirebaseAnalytics,
        section: String,
        action: String,
        parameters: Bundle
    ) {
        // For example, section Websites and action Approved give the event name Websites_Approved.
        logCustomEvent(firebaseAnalytics, "${section}_${action}", parameters)
    }

    fun logEvent(section: String, action: String) {
        val app = Streamline3AdminApplication.getInstance()
        val analytics = app.getAnalytics()

        val params = Bundle().apply {
            putString("Section", section)
            putString("Action", action)
        }

        logSectionEvent(analytics, section, action, params)
    }

}
