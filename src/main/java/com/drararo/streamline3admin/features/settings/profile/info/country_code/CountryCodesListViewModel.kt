/*
 * Turns a row click into a (field id, country code id) pair for the fragment to observe. It then
 * calls markComplete. The field id comes from the model state that the fragment fills in.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.drararo.streamline3admin.common.models.api.CountryCode
import com.drararo.streamline3admin.common.utilities.toSingleEvent
import com.drararo.streamline3admin.viewmodel.state.ModelStateViewModel

class CountryCodesListViewModel(state: SavedStateHandle)
    : ModelStateViewModel<CountryCodesListModelState>(state) {

    override fun initialize() {

    }


    private val mutableCodes = MutableLiveData<Pair<Int,Int>>()

    /**
     * The fragment observes this value, not mutableCodes, which is derived from it through
     * toSingleEvent.
     */
    val selectedCodes = mutableCodes.toSingleEvent()

    fun onCountrySelected(position: Int, countryCode: CountryCode){

        // For example, responseCode 3 and code id 44 give Pair(3, 44). Setting value directly
        // requires the main thread, which the @UiThread row click provides.
        mutableCodes.value = Pair(modelState.responseCode, countryCode.id)

        // This runs after the pair has been posted, so observers already hold the selection.
        markComplete()

    }

}
