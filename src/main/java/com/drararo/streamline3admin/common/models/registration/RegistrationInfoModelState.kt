/*
 * Holds one company's registration details as a mutable state object, with text fields defaulting
 * to empty and counts defaulting to zero. The secondary constructor builds it from a possibly null
 * RegistrationInfoResponse, and toRegistrationInfoResponse copies it back, field for field. A
 * field added here has to be added to both conversions and to the parcel read and write, or that
 * path will leave it at its default.
 */
package com.drararo.streamline3admin.common.models.registration

import com.drararo.streamline3admin.common.models.api.RegistrationInfoResponse

/**
 * Every property is a var with a default, so the no-argument primary constructor can run first.
 * The constructor body and the parcel reader then fill the properties one by one.
 */
data class RegistrationInfoModelState(
    var companyName: String = "",
    var userName: String = "",
    var userFullName: String = "",
    var userEmail: String = "",
    var websiteWarningMessage: String = "",
    var batchWebsiteWarningMessage: String = "",
    var appWarningMessage: String = "",
    var activeUsers: Int = 0,
    var pendingUsers: Int = 0,
    var deactivatedUsers: Int = 0,
    var websiteRequests: Int = 0,
    var mediaRequests: Int = 0,
    var mobileAppRequests: Int = 0,
    var criticalAlertCount: Int = 0,
    var importantAlertCount: Int = 0,
    var serverUserCount: Int = 0,
    var screenCaptureCount: Int = 0,
    var administratorElevationLimit: Int = 0,
    var jiraUsername: String = "",
    var jiraPassword: String = "",
) {

    /**
     * A null response gives a state with every default. A property that comes back null through
     * the safe call also falls back, to an empty string or 0. So the resulting state never holds
     * null: for example, a response with companyName set and activeUsers null yields that
     * companyName and activeUsers 0.
     */
    constructor(
        registrationInfoResponse: RegistrationInfoResponse?,
    ) : this() {
        companyName = registrationInfoResponse?.companyName ?: ""
        userName = registrationInfoResponse?.userName ?: ""
        userFullName = registrationInfoResponse?.userFullName ?: ""
        userEmail = registrationInfoResponse?.userEmail ?: ""
        websiteWarningMessage = registrationInfoResponse?.websiteWarningMessage ?: ""
        batchWebsiteWarningMessage = registrationInfoResponse?.batchWebsiteWarningMessage ?: ""
        appWarningMessage = registrationInfoResponse?.appWarningMessage ?: ""
        // Counts fall back to 0, so after conversion a missing count looks the same as a real
        // zero.
        activeUsers = registrationInfoResponse?.activeUsers ?: 0
        pendingUsers = registrationInfoResponse?.pendingUsers ?: 0
        deactivatedUsers = registrationInfoResponse?.deactivatedUsers ?: 0
        websiteRequests = registrationInfoResponse?.websiteRequests ?: 0
        mediaRequests = registrationInfoResponse?.mediaRequests ?: 0
        mobileAppRequests = registrationInfoResponse?.mobileAppRequests ?: 0
        criticalAlertCount = registrationInfoResponse?.criticalAlertCount ?: 0
        importantAlertCount = registrationInfoResponse?.importantAlertCount ?: 0
        serverUserCount = registrationInfoResponse?.serverUserCount ?: 0
        screenCaptureCount = registrationInfoResponse?.screenCaptureCount ?: 0
        administratorElevationLimit = registrationInfoResponse?.administratorElevationLimit ?: 0
        // Both credentials take the same empty-string fallback as the other text fields.
        jiraUsername = registrationInfoResponse?.jiraUsername ?: ""
        jiraPassword = registrationInfoResponse?.jiraPassword ?: ""
    }

    /**
     * Inside apply, the bare names resolve to the RegistrationInfoResponse receiver, so the this@ label is what
     * reads this state. Without it, each line would assign the field to itself. Every field is
     * copied, credentials included.
     */
    fun toRegistrationInfoResponse(): RegistrationInfoResponse = RegistrationInfoResponse().apply {
        companyName = this@RegistrationInfoModelState.companyName
        userName = this@RegistrationInfoModelState.userName
        userFullName = this@RegistrationInfoModelState.userFullName
        userEmail = this@RegistrationInfoModelState.userEmail
        websiteWarningMessage = this@RegistrationInfoModelState.websiteWarningMessage
        batchWebsiteWarningMessage = this@RegistrationInfoModelState.batchWebsiteWarningMessage
        appWarningMessage = this@RegistrationInfoModelState.appWarningMessage
        activeUsers = this@RegistrationInfoModelState.activeUsers
        pendingUsers = this@RegistrationInfoModelState.pendingUsers
        deactivatedUsers = this@RegistrationInfoModelState.deactivatedUsers
        websiteRequests = this@RegistrationInfoModelState.websiteRequests
        mediaRequests = this@RegistrationInfoModelState.mediaRequests
        mobileAppRequests = this@RegistrationInfoModelState.mobileAppRequests
        criticalAlertCount = this@RegistrationInfoModelState.criticalAlertCount
        importantAlertCount = this@RegistrationInfoModelState.importantAlertCount
        serverUserCount = this@RegistrationInfoModelState.serverUserCount
        screenCaptureCount = this@RegistrationInfoModelState.screenCaptureCount
        administratorElevationLimit = this@RegistrationInfoModelState.administratorElevationLimit
        jiraUsername = this@RegistrationInfoModelState.jiraUsername
        // The returned response holds this state's values as they are, so a field that was null in
        // the source response comes back as an empty string or 0, not as null.
        jiraPassword = this@RegistrationInfoModelState.jiraPassword
    }

}
