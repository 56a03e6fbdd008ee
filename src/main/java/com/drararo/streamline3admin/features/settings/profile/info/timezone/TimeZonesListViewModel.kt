/*
 * Holds the picked time zone for the list screen. selectTimeZone stores the name and then calls
 * markComplete. The fragment observes the name through selectedTimeZone, which wraps the stored
 * value with toSingleEvent.
 */
package com.drararo.streamline3admin.features.settings.profile.info.timezone

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.common.models.api.NameInfo
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel

internal class TimeZonesListViewModel(state: SavedStateHandle
) : ModelStateViewModel<TimeZonesListModelState>(state) {

    private val _selectedTimeZone: MutableLiveData<String> = MutableLiveData<String>()

    val selectedTimeZone: LiveData<String> = _selectedTimeZone.toSingleEvent()

    override fun initialize() { }

    fun selectTimeZone(position:Int, timeZone: NameInfo) {
        _selectedTimeZone.value = timeZone.name
        markComplete()
    }
}
