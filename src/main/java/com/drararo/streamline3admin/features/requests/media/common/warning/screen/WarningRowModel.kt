/*
 * Provides bindable view data for one request row in the warning list, built from its
 * MediaCommonRowModel and list position. Denied rows (MediaDeniedRowModel) always use the "for"
 * association template, and their info text shows the processor and processed date. Other rows
 * choose the template by status and show the request time. A click sends the position and row back
 * to the presenter's openRowUrl.
 */
package com.drararo.streamline3admin.features.requests.media.common.warning.screen

import android.view.View

import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel

class WarningRowModel(private val position: Int,
                      private val listViewModel: MediaApprovalWarningPresenter,
                      private val rowItem: MediaCommonRowModel): BaseObservable() {

  /* Resource resolver for loading string resources */
  private lateinit var resources: ResourceProvider
  /* Helper for association labels */
  private lateinit var associationHelper: AssociationLabelHelper

  init {
    initDependencies()
  }

  @Bindable
  fun getWarnVisibility(): Int {
    return if (rowItem.approveWarn) View.VISIBLE else View.GONE
  }

  @Bindable
  fun getAssociationText(): String {
    // The "for" template is the default. Below, only status "admin" switches to "by", and denied
    // rows never switch.
    var template = resources.getString(R.string.requests_association_for_template)

    if (rowItem !is MediaDeniedRowModel) {
      when (rowItem.status) {
        "admin" -> template = resources.getString(R.string.requests_association_by_template)
        "tech" -> template = resources.getString(R.string.requests_association_for_template)
      }
    }
    // The template's placeholder is filled with the label that the helper builds from the row's
    // association.
    return String.format(template, this.associationHelper.getAssociationLabel(this.rowItem.getAssociation()))
  }

  @Bindable
  fun getBadgeColor(): Int {
    return IconResolver.getMediaRowIcon(rowItem, resources)
  }

  @Bindable
  fun getBadgeTextColor(): Int {
    return IconResolver.getMediaTypeIcon(rowItem, resources)
  }

  @Bindable
  fun getReviewIcon(): Int {
    // A null canRequestReview is treated like false and gets the "twice" icon.
    return if (rowItem.canRequestReview == true) {
      R.drawable.ic_request_review_status_once
    } else {
      R.drawable.ic_request_review_status_twice
    }
  }

  @Bindable
  fun getTechVisibility(): Int {
    // The tech marker shows only for status exactly "tech".
    return if (rowItem.getStatus() == "tech") {
      View.VISIBLE
    } else {
      View.GONE
    }
  }

  @Bindable
  fun getIconUrl(): String {
    return rowItem.getIconUrl()
  }

  @Bindable
  fun getTitle(): String {
    return rowItem.getTitle()
  }

  @Bindable
  fun getInfoText(): String {
    val stringTemplate: String

    // The smart cast gives access to the denied-only processor and processed time.
    if (rowItem is MediaDeniedRowModel) {
      val processor = rowItem.getProcessor()
      val localDateTime = rowItem.getProcessedLocalDateTime()
      val processed = DateTimeFormats.formatRelativeDate(localDateTime, resources)

      stringTemplate = String.format(resources.getString(R.string.requests_denied_info_template),
              processor, processed)
    } else {
      val localDateTime = rowItem.getRequestedLocalDateTime()
      val requestTime = DateTimeFormats.formatRelativeDate(localDateTime, resources)

      // Non-denied rows show only the relative request time, formatted into the "requested"
      // template.
      stringTemplate = String.format(resources.getString(R.string.requests_requested_info_template), requestTime)
    }

    return stringTemplate
  }

  fun initDependencies() {
    this.resources = AppResourceResolver()
    this.associationHelper = AssociationLabelHelper()
  }

  @UiThread
  fun onRowClicked(view: View) {
    this.listViewModel.openRowUrl(this.position, this.rowItem)
  }
}
