/*
 * Backs the list footer. It exposes a label read from string resources and forwards footer clicks
 * to the presenter.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.dashboard.DashboardPresenter
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class ListFooterModel(private val listViewModel: DashboardPresenter) : BaseObservable() {

    protected lateinit var resources: ResourceProvider

    /**
     * Sets resources before footerLabel can be read, since the lateinit field would throw if
     * unset.
     */
    init {
       initResources()
    }

    @get:Bindable
    val footerLabel: String
        get() = resources.getString(R.string.accounts_list_footer_label)

    fun initResources(){
        resources = AppResourceResolver()
    }

    @UiThread
    fun onFooterClick(v: View){
        listViewModel.onAccountsFooterClick()
    }
}
