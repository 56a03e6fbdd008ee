/*
 * Holds the user list's status filters as eleven nullable flags plus an isDirty marker. An
 * instance is built with defaults, filled from a UserStatusFlags, or restored by its Parcelable
 * wrapper through the primary constructor. getFiltersCount reports how many flags are switched on.
 */
package com.drararo.streamline3admin.features.users.common

import com.drararo.streamline3admin.common.models.api.UserStatusFlags

/**
 * Fields are public JVM fields that the Parcelable wrapper reads and sets directly; every flag
 * defaults to false rather than null.
 */
class UserFiltersModel(@JvmField var isDirty: Boolean = false,
                       @JvmField var activePastHour: Boolean? = false,
                       @JvmField var activeLast30Days: Boolean? = false,
                       @JvmField var notActiveLast30Days: Boolean? = false,
                       @JvmField var awaitingActivation: Boolean? = false,
                       @JvmField var passwordReset: Boolean? = false,
                       @JvmField var failedEmailDelivery: Boolean? = false,
                       @JvmField var deactivated: Boolean? = false,
                       @JvmField var administratorElevated: Boolean? = false,
                       @JvmField var consoleUser: Boolean? = false,
                       @JvmField var consoleAdmin: Boolean? = false,
                       @JvmField var requestsAdmin: Boolean? = false)
{
    /**
     * Starts from the all-defaults constructor and then copies each flag, so nulls in the source
     * stay null; isDirty is forced to false.
     */
    constructor(filters: UserStatusFlags) : this() {
        isDirty = false
        activePastHour = filters.activePastHour
        activeLast30Days = filters.activeLast30Days
        notActiveLast30Days = filters.notActiveLast30Days
        awaitingActivation = filters.awaitingActivation
        passwordReset = filters.passwordReset
        failedEmailDelivery = filters.failedEmailDelivery
        deactivated = filters.deactivated
        administratorElevated = filters.administratorElevated
        consoleUser = filters.consoleUser
        consoleAdmin = filters.consoleAdmin
        requestsAdmin = filters.requestsAdmin
    }

    /**
     * Counts only flags that are exactly true; false and null both count as off, and isDirty is
     * never counted. For example activePastHour true, deactivated true and consoleUser null give
     * 2, so the result always lies between 0 and 11.
     */
    fun getFiltersCount(): Int {
        var filtersCount = 0

        if (activePastHour == true) {
            filtersCount++
        }
        if (activeLast30Days == true) {
            filtersCount++
        }
        if (notActiveLast30Days == true) {
            filtersCount++
        }
        if (awaitingActivation == true) {
            filtersCount++
        }
        if (passwordReset == true) {
            filtersCount++
        }
        if (failedEmailDelivery == true) {
            filtersCount++
        }
        if (deactivated == true) {
            filtersCount++
        }
        if (administratorElevated == true) {
            filtersCount++
        }
        if (consoleUser == true){
            filtersCount++
        }
        if (consoleAdmin == true) {
            filtersCount++
        }
        if (requestsAdmin == true) {
            filtersCount++
        }

        return filtersCount
    }
}
