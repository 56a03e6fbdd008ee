/*
 * Backs a title row of the alerts list through data binding. The alert number and name come from
 * the row pair. The color, icon and label color follow the alert group held in the shared
 * AlertsListViewModel state, so each title row takes its group from the list rather than from its
 * own pair. A click passes that group and the row's alert id back to the list view model.
 */
package com.drararo.streamline3admin.features.dashboard.alerts

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.utilities.AndroidUtils
import com.drararo.streamline3admin.common.utilities.IconResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.dashboard.alerts.common.DeviceAlertModel

    class AlertRowViewModel(position: Int,
                            private val listViewModel: AlertsListViewModel,
                            private val rowModel: Pair<Int, DeviceAlertModel>):BaseObservable() {

    /** Resources provider for strings*/
    protected lateinit var resources: ResourceProvider


    init {
        initResources()
    }

    @UiThread
    fun onAlertClick(view:View){
        /** On click, we select to group that has been defined to render devices in right panel.*/
        listViewModel.selectAlertGroup(listViewModel.modelState.alertGroup,rowModel.second.id)
    }

    @get:Bindable
    val alertNumberText: String
        get() =resources.getFormattedString(R.string.device_details_status_information_alert_number_template, rowModel.second.id)

    @get:Bindable
    val alertGroupColorRes: Int
        get() {
            val alertGroup=listViewModel.modelState.alertGroup
            return AndroidUtils.getAlertColor( alertGroup)
        }

    @get:Bindable
    val name: String
        get() = rowModel.second.name

    @get:Bindable
    val alertGroupIconRes: Int
        get() {
            val alertGroup=listViewModel.modelState.alertGroup
            return IconResolver.getAlertGroupIcon(alertGroup)
        }

    @get:Bindable
    val alertGroupLabelRes: Int
        get() {
            val alertGroup=listViewModel.modelState.alertGroup
            // Resolves to the group's text color resource, not to a string.
            return AndroidUtils.getAlertTextColor( alertGroup)
        }



    private fun initResources(){
        resources = AppResourceResolver()
    }
}
