/*
 * Supplies data-bound values for the header row of the alerts list: an icon for the list's current
 * alert group, and the row's name with its bracketed tail tinted. Both values are computed on each
 * read from the shared AlertsListViewModel state and the row pair. The color resolver is created
 * in init, before any binding reads it.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.ColorResolver
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel

    class AlertHeaderViewModel(position: Int,
                               private val listViewModel: AlertsListViewModel,
                               private val rowModel: Pair<Int, DeviceAlertModel>):BaseObservable() {

    /** Color resolver for the header texts*/
    protected lateinit var resourcesColor:ColorResolver

    init {
        initResources()
    }

    @get:Bindable
    val statusIconRes: Int
        get() {
            /** Force only one to render has alert occurs in device details*/
            val items=listOf(DeviceStatusModel().apply { group= listViewModel.modelState.alertGroup})
            return IconResolver.getAlertIconForDevices(items)
        }


    @get:Bindable
    val  titleSpannable:SpannableString
        get(){
            val title=rowModel.second.name
            // The tint starts at the first "(" and runs to the end, and with no "(" the whole
            // title is tinted. For "Low battery (3)" the span runs from 12 to 15 and covers "(3)".
            val pos=title.indexOf("(")
            val start=if (pos<0) 0 else pos
            val end=title.length
            val spanText = SpannableString(title)
            val colorCodeSpan = ForegroundColorSpan(resourcesColor.getColor(R.color.alerts_list_header_counter))
            spanText.setSpan(colorCodeSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            return spanText
        }


    private fun initResources(){
        resourcesColor= AppColorResolver()
    }

}
