/*
 * Backs the list header, exposing only a label read from string resources.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class SelectRowModel : BaseObservable() {

    protected lateinit var resources: ResourceProvider

    /**
     * Must run first so selectLabel finds resources already set.
     */
    init {
        initResources()
    }

    @get:Bindable
    val selectLabel: String
        get() = resources.getString(R.string.accounts_list_select_label)

    fun initResources(){
        resources = AppResourceResolver()
    }


}
