/*
 * Holds one shared, eagerly created list of country codes. The list is filled with setCountryCodes
 * and looked up by numeric id.
 */
package com.drararo.streamline3admin.common.utilities

import com.drararo.streamline3admin.common.models.api.CountryCode

class CountryCodeRepository private constructor(){
    val countryCodes = mutableListOf<CountryCode>()

    fun clearCountryCodes() {
        countryCodes.clear()
    }

    fun findCountryCodeById(id: Int): CountryCode? {
        // Returns the first entry whose id matches, or null when none does or the list is still
        // empty.
        return countryCodes.find { it.id == id}
    }

    fun setCountryCodes(countryCodeList: List<CountryCode>) {
        // Clearing first makes this a full replacement, so repeated calls never accumulate
        // duplicates.
        clearCountryCodes()
        countryCodes.addAll(countryCodeList)
    }

    companion object {
        private val instance = CountryCodeRepository()

        @JvmStatic
        @Synchronized
        fun getInstance(): CountryCodeRepository {
            return instance
        }
    }
}
