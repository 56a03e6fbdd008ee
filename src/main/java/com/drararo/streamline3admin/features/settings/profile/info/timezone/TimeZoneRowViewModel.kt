/*
 * Supplies one row's label and background color to data binding, and passes taps up to the list
 * view model. The highlight is decided when the row model is created. A row is highlighted when
 * its item's name equals the selected name passed in by the adapter, and a tap does not recompute
 * it.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.NameInfo
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.ColorResolver

/**
 *
 * View model for a time zone row
 */
internal class TimeZoneRowViewModel(private val position: Int,
                                    private val rowItem: NameInfo,
                                    private val listViewModel: TimeZonesListViewModel,
                                    private val selectedTimeZoneName: String
) : BaseObservable() {

    /**
     * Assigned in init, before any bindable getter can run, so getBackgroundColor does not reach
     * it uninitialized.
     */
    lateinit var colorProvider: ColorResolver

    /**
     * Initializing App color resolver
     */
    init {
        initColorProvider()
    }

    @Bindable
    fun getBackgroundColor(): Int {
        return if (rowItem.name == selectedTimeZoneName) {
            colorProvider.getColor(R.color.secondary_button_bg_pressed_color)
        } else {
            colorProvider.getColor(R.color.screen_bg_color)
        }
    }

    @Bindable
    fun getDisplayName(): String {
        return rowItem.displayName
    }

    internal fun initColorProvider() {
        colorProvider = AppColorResolver()
    }

    @UiThread
    fun onRowClick(view: View) {
        // Hands the position and item to the shared list view model, which publishes the item's
        // name to the fragment.
        listViewModel.selectTimeZone(position, rowItem)
    }
}
