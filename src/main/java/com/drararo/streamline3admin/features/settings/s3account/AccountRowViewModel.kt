package com.drararo.streamline3admin.features.settings.s3account

import android.view.View
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.common.models.access.AccessPermissionsModelState
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

/**
 * Represents a view model for an individual row within the [AccountInfoAndDetailsPresenter]
 *
 * @param position the row's position within the list of rows
 * @param listViewModel the list's view model
 * @param rowItem the data used to populate this row
 */
class AccountRowViewModel(private var position: Any,
                          private var listViewModel: AccountInfoAndDetailsPresenter,
                          private var rowItem: Pair<String, String>) : BaseObservable() {

    /**
     * Both dependencies are created in init, so they are set before any bindable getter below
     * reads them.
     */
    protected lateinit var sharedPreferencesContainer : UserPreferences
    protected lateinit var resources: ResourceProvider

    init {
        initDependencies()
    }

    /**
     * Gets the value
     */
    @get:Bindable
    val count get() = rowItem.second

    /**
     * Indicates whether the row can be selected
     */
    @get:Bindable
    val canManage get() : Boolean {
        val accessPermissions: AccessPermissionsModelState? = sharedPreferencesContainer.getAccessPermissionsModelState()

        // The row whose title equals the plural label for its own count is the users row; every
        // other row is a devices row. For count "3", the title is compared with the quantity
        // string for 3. toInt() throws NumberFormatException if the count is not numeric.
        return if(rowItem.first == resources.getQuantityString(R.plurals.account_users_registered, rowItem.second.toInt())){
            // A missing permissions state counts as no permission, so the row can't be managed.
            accessPermissions?.manageUsers ?: false
        } else {
            accessPermissions?.manageDevices ?: false
        }
    }

    /**
     * Gets the label
     */
    @get:Bindable
    val title get() = rowItem.first

    /**
     * Shows the row's control only when the row can be managed
     */
    @get:Bindable
    val viewState get() = if(canManage) View.VISIBLE else View.INVISIBLE


    fun initDependencies(){
        this.sharedPreferencesContainer = UserPreferences()
        this.resources = AppResourceResolver()
    }

    /**
     * Processes clicks to this row
     */
    @UiThread
    fun onItemClick(view: View) {
        // The row's title is passed on, not its position, to identify the clicked row.
        listViewModel.onDeviceRowClicked(rowItem.first)
    }
}
