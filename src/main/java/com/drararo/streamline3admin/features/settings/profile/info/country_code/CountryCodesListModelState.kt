/*
 * Holds the id of the field a code is being picked for. It is -1 until the fragment sets it.
 */
package com.drararo.streamline3admin.features.settings.profile.info.country_code

data class CountryCodesListModelState(

        var responseCode:Int = -1

)
