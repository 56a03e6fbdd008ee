/*
 * Turns the current request row in the model state into bindable texts, colors and a visibility
 * flag for the details layout. Each getter reads modelState.rowModel when called and none caches,
 * so after setRowModel the next read reflects the new row. Text comes from resource templates
 * through ResourceProvider and the shared formatters. The link click goes back to the view through
 * MoreInfoView.showInfo.
 */
package com.drararo.streamline3admin.features.requests.media.common.more.info

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.AssociationLabelHelper
import com.drararo.streamline3admin.common.utilities.DateTimeFormats
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.common.utilities.LabelFormatter
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel
import com.drararo.streamline3admin.features.requests.media.approved.common.MediaApprovedRowModel
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class MediaInformationDetailsViewModel(displayView: MoreInfoView, modelState: MediaInformationDetailsModelState) : WeakViewModel<MoreInfoView, MediaInformationDetailsModelState>(displayView, modelState) {

    /**
     * Both helpers are lateinit, so any getter that uses them throws if it is read before this
     * runs.
     */
    override fun initialize() {
        resources = AppResourceResolver()
        associationHelper = AssociationLabelHelper()
    }

    lateinit var resources: ResourceProvider

    lateinit var associationHelper: AssociationLabelHelper

    @get:Bindable
    val associationText: String
        get() {
            var message = resources.getString(R.string.requests_association_for_template)

            // Only pending rows can change the template. A status of admin selects the by
            // template, while tech, any other status, or any other row type keeps the for
            // template. The chosen template is then filled with the association label.
            when (modelState.rowModel) {
                is MediaPendingRowModel -> {
                    val status = modelState.rowModel.status

                    if (status == "admin") {
                        message = resources.getString(R.string.requests_association_by_template)
                    } else if (status == "tech") {
                        message = resources.getString(R.string.requests_association_for_template)
                    }

                }
            }

            val text = String.format(message, associationHelper.getAssociationLabel(modelState.rowModel.association))
            return text
        }

    @get:Bindable
    val approveWarnVisibility: Int
        get() = if (modelState.rowModel.approveWarn) View.VISIBLE else View.GONE

    @get:Bindable
    val processedInfoText: String
        get() {
            val text: String
            val rowModel = modelState.rowModel

            // Denied and approved rows fill their template with the processor and the processed
            // date, in that order. Every other row type uses the requested template with the
            // requested date only. For example, an approved row fills the approved template's two
            // placeholders with the processor first and the relative date second.
            text = when (rowModel) {
                is MediaDeniedRowModel -> {
                    val processor = modelState.rowModel.processor

                    val processedLocalDateTime = modelState.rowModel.processedLocalDateTime
                    val date = DateTimeFormats.formatRelativeDate(processedLocalDateTime, resources)

                    val sb = resources.getString(R.string.requests_denied_info_template)
                    String.format(sb, processor, date)
                }
                is MediaApprovedRowModel -> {
                    val processor = modelState.rowModel.processor

                    val processedLocalDateTime = modelState.rowModel.processedLocalDateTime
                    val date = DateTimeFormats.formatRelativeDate(processedLocalDateTime, resources)

                    val sb = resources.getString(R.string.requests_approved_info_template)
                    String.format(sb, processor, date)
                }
                else -> {
                    val requestedLocalDateTime = modelState.rowModel.requestedLocalDateTime
                    val date = DateTimeFormats.formatRelativeDate(requestedLocalDateTime, resources)
                    val sb = resources.getString(R.string.requests_requested_info_template)
                    String.format(sb, date)
                }
            }
            return text
        }

    @get:Bindable
    val mediaType: String
        get() {
            return LabelFormatter.getMediaChannelLabel(modelState.rowModel, resources)
        }

    @get:Bindable
    val iconUrl: String
        get() = modelState.rowModel.getIconUrl()

    @get:Bindable
    val title: String
        get() = modelState.rowModel.getTitle()

    @get:Bindable
    val url: String
        get() = modelState.rowModel.getUrl()

    @get:Bindable
    val descriptionText: String
        get() = LabelFormatter.orNone(modelState.rowModel.getDescription())


    @get:Bindable
    val refererText: String
        get() = LabelFormatter.firstNonBlank(modelState.rowModel.referer, resources.getString(R.string.missing_data_not_specified))

    @get:Bindable
    val statusColor: Int
        get() {
            // Both color getters return whatever Int IconResolver gives for the whole row.
            // statusColor uses the row-icon lookup and statusTextColor uses the media-type lookup.
            val color = IconResolver.getMediaRowIcon(modelState.rowModel, resources)

            return color
        }

    @get:Bindable
    val notesText: String
        get() = LabelFormatter.orNone(modelState.rowModel.getNotes())

    @get:Bindable
    val statusTextColor: Int
        get() {
            val color = IconResolver.getMediaTypeIcon(modelState.rowModel, resources)
            return color
        }

    @UiThread
    fun onOpenUrlClicked(view: View) {
        // The parameter is the clicked widget that the data-binding handler signature requires,
        // and it goes unused. this.view is the MoreInfoView held by the base class.
        this.view.showInfo(modelState.rowModel.url)
    }

    fun setRowModel(rowModel: MediaCommonRowModel) {
        // This replaces the row that every getter reads. In the fragment it is called in
        // onCreateView, right after the binding receives this view model.
        modelState.rowModel = rowModel
    }





}
