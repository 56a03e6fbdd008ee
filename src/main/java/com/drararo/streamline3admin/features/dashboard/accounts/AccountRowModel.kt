/*
 * Presents one saved account as a data-bound list row. Each bindable getter recomputes its value
 * from the row's item and the current user preferences every time it is read, and selected drives
 * the choice of colour, font, icon and text. Dependencies are set in init before any getter runs,
 * and clicks hand the row's item to the presenter.
 */
package com.drararo.streamline3admin.features.dashboard.accounts

import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.annotation.UiThread
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.MultiUserListItem
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.features.dashboard.DashboardPresenter
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider

class AccountRowModel(
    position: Int,
    private val listViewModel: DashboardPresenter,
    private val rowModel: MultiUserListItem
) : BaseObservable() {

    protected lateinit var resources : ResourceProvider
    protected lateinit var sharedPreferencesContainer: UserPreferences

    /**
     * Must run before any bindable getter is read, because resources and
     * sharedPreferencesContainer are lateinit and would throw if accessed unset.
     */
    init {
        initDependencies()
    }

    @get:Bindable
    val backgroundColor: Int
        get() { return  if(selected){ R.color.light_tile_button_background}else{ R.color.Transparent } }

    @get:Bindable
    val fontFamily: String
        get() = resources.getString(if(selected){ R.string.roboto_medium }else{ R.string.roboto_regular })

    @get:Bindable
    val iconResId: Int
        get() = if(selected){ R.drawable.ic_current_account } else { R.drawable.ic_remove_account_selector }

    @get:Bindable
    val primaryText: String
        get() {
            // The current row takes its company name from preferences rather than from the item,
            // so it shows the signed-in values.
            val companyName = if(selected) { sharedPreferencesContainer.companyName }else{ rowModel.companyName }
            // A null or empty company name becomes an empty string, which makes visibility hide
            // the row.
            return if(companyName.isNullOrEmpty()) { "" }else{ companyName }
        }

    /**
     * Unselected rows fall back from full name to username, then to an empty string when both are
     * null.
     */
    @get:Bindable
    val secondaryText: String
        get() = if(selected){ sharedPreferencesContainer.userFullName ?: "" } else { rowModel.userFullName ?: rowModel.username ?: "" }

    @get:Bindable
    val selected: Boolean
        get() {
            // rows without a user id are matched by user name and company name
            if(rowModel.userId == -1){
                if(sharedPreferencesContainer.userName != rowModel.username)
                    return false
                if(sharedPreferencesContainer.companyName != rowModel.companyName)
                    return false
            } else {
                // Compares as text, so a userId of 42 matches only a currentUserKey of exactly
                // "42".
                if (sharedPreferencesContainer.currentUserKey != rowModel.userId.toString().trim())
                    return false
            }

            return true
        }

    /**
     * A row whose primaryText is empty or only spaces is GONE and takes no space in the list.
     */
    @get:Bindable
    val visibility: Int
        get() = if(primaryText.isBlank()) { View.GONE }else{ View.VISIBLE }

    fun initDependencies(){
        resources = AppResourceResolver()
        sharedPreferencesContainer = UserPreferences()
    }

    @UiThread
    fun onSelectClick(v: View){
        listViewModel.signIn(rowModel)
    }

    @UiThread
    fun onRemoveClick(v: View){
        listViewModel.showUserTitle(rowModel)
    }

    companion object{
        @JvmStatic
        @BindingAdapter("setFontFamily")
        fun setFontFamily(view: TextView, text: String){
            // Builds the typeface from the family-name string that fontFamily supplies, in normal
            // style, so the font changes with selected.
            val typeface = Typeface.create(text, Typeface.NORMAL)
            view.typeface = typeface
        }
    }
}
