/*
 * Supplies the warning description text to a bound header row. getMessage chooses between a batch
 * message and one row's message by counting the parent view model's rows. Both paths fall back
 * from registration info in UserPreferences to a bundled string resource. The dependencies are
 * created in init, so both lateinit properties are set before any getter runs.
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

/**
 * Binds the description header; rowIndex is the adapter position it was created for.
 */
internal class WarningDescriptionRowViewModel(
        private var rowIndex: Int,
        private var viewModel: WebApprovalWarningViewModel) : BaseObservable() {

    protected lateinit var sharedPreferencesContainer: UserPreferences

    protected lateinit var resource: ResourceProvider

    init {
        initDependencies()
    }

    @Bindable
    fun getMessage(): String {

        // With more than one row a shared batch message is shown; otherwise the text comes from
        // the row at rowIndex.
        return if (viewModel.state.rowItems.size > 1) getBatchMessage()
        else getSingleMessage()
    }

    /**
     * Reads preferences on every call, because nothing is cached for the batch case.
     */
    fun getBatchMessage(): String {
        // If there is no registration info or no batch message, the string resource is used.
        return sharedPreferencesContainer.getRegistrationInfoModelState()?.batchWebsiteWarningMessage
                ?: resource.getString(R.string.approval_warning_website_description_multiple_request)
    }

    fun getSingleMessage(): String {
        // rowIndex must still be a valid index into rowItems, because the list is indexed
        // directly.
        val item = viewModel.state.rowItems[rowIndex]

        // If approveWarn is false, the text is empty.
        if (item.approveWarn) {
            // Only a null message triggers the lookup, so an empty string already on the row is
            // kept as it is.
            if (item.approveWarnMessage == null) {
                val registrationInfo: RegistrationInfoModelState? = sharedPreferencesContainer.getRegistrationInfoModelState()
                // The message is stored on the row, so later binds reuse it.
                item.approveWarnMessage = if (registrationInfo != null) registrationInfo.websiteWarningMessage
                        else resource.getString(R.string.approval_warning_website_description_single_request)
            }

            return item.approveWarnMessage
        }

        return ""
    }

    /**
     * Called from init; calling it again replaces both dependencies with new instances.
     */
    fun initDependencies() {
        sharedPreferencesContainer = UserPreferences()
        resource = AppResourceResolver()
    }
}
