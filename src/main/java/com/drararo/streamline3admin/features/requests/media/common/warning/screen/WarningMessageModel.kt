/*
 * Supplies the bindable warning text for the description row. When the presenter holds more than
 * one row, it uses the stored batch message, or a string resource when there is none. With a
 * single row it uses that row's own warning message. It fills that message once, from the stored
 * registration info or a resource, and caches it on the row model. Dependencies are created in
 * init, so the getters can use them right away.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.registration.RegistrationInfoModelState
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel

class WarningMessageModel(private val position: Int, private val listViewModel: MediaApprovalWarningPresenter)
  : BaseObservable() {

  /* Injectable dependencies */
  protected lateinit var sharedPreferencesContainer: UserPreferences

  /* Resource resolver for loading string resources */
  protected lateinit var resource: ResourceProvider

  init {
    initDependencies()
  }

  @Bindable
  fun getWarningMessage(): String {
    // For example, three rows give the batch message, and one row gives that row's own message.
    return if (listViewModel.getState().rowItems.size > 1) {
      this.getMultipleRequestMessage()
    } else {
      this.getSingleRequestMessage()
    }
  }

  fun getMultipleRequestMessage(): String {
    var description = ""
    val warningMessage: String? = sharedPreferencesContainer.getRegistrationInfoModelState()?.batchWebsiteWarningMessage

    if (warningMessage != null) {
      description = warningMessage
    } else {
      description = resource.getString(R.string.approval_warning_media_description_multiple_request)
    }

    return description
  }

  fun getSingleRequestMessage(): String {
    var description = ""
    // position indexes the presenter's current row list.
    val rowModel: MediaCommonRowModel = listViewModel.getState().rowItems[position]

    // A row whose approveWarn is false gets an empty description.
    if (rowModel.approveWarn) {
      // The message is written onto the shared row model, so later calls reuse it and skip the
      // lookup.
      if (rowModel.approveWarnMessage == null) {
        val registrationInfo: RegistrationInfoModelState? = sharedPreferencesContainer.getRegistrationInfoModelState()

        if (registrationInfo != null) {
          rowModel.approveWarnMessage = registrationInfo.websiteWarningMessage
        } else {
          // This fallback is used only when no registration info is stored.
          rowModel.approveWarnMessage = resource.getString(R.string.approval_warning_media_description_single_request)
        }
      }

      description = rowModel.approveWarnMessage
    }

    return description
  }

  /**
   * Runs from init, so both lateinit fields are set before any bindable getter reads them.
   */
  fun initDependencies() {
    sharedPreferencesContainer = UserPreferences()
    resource = AppResourceResolver()
  }

}
