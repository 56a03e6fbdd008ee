/*
 * Builds the styled description text for the dialog that changes a user's access type. The user
 * comes from one of two sources kept in the shared state: a full user-info model or a list-row
 * model. `isUserInfo` selects which one every private getter reads. `setUserInfo` or `setUserRow`
 * stores the user and sets that flag, then signals data binding to call `getDescription` again.
 * That method formats a string resource with the status text, the full name and a type label, and
 * colours the status text and the name. `initialize` must run before `getDescription`, because the
 * resolvers are assigned only there.
 */
package com.drararo.streamline3admin.features.users.access.type

import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan

import androidx.databinding.Bindable

import com.drararo.streamline3admin.BR
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.common.UserRowModel
import com.drararo.streamline3admin.resources.AppColorResolver
import com.drararo.streamline3admin.resources.AppResourceResolver
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.viewmodel.WeakViewModel

class ChangeUserAccessTypeViewModel(displayView : ChangeUserAccessTypeView, modelState : ChangeUserAccessTypeModelState)
        : WeakViewModel<ChangeUserAccessTypeView, ChangeUserAccessTypeModelState>(displayView, modelState) {

    /**
     * Both resolvers are `lateinit` and are assigned only in `initialize`, so reading either one
     * earlier throws `UninitializedPropertyAccessException`.
     */
    lateinit var resources : ResourceProvider
    lateinit var resourcesColor : com.drararo.streamline3admin.resources.ColorResolver

    override fun initialize() {

        this.resources = AppResourceResolver()
        this.resourcesColor = AppColorResolver()
    }

    @Bindable
    fun getDescription() : SpannableString {

        val descriptionFormat = resources.getString(R.string.change_user_access_type_dialog_description)

        // The status text is the first format argument, ahead of the name and the type label.
        val changePretext = getAdministratorStatus()

        val administratorChangeText = String.format(descriptionFormat, changePretext, getUserFullName(), getTypeLabel())

        // `indexOf` finds the first match in the formatted text, so the span covers the status
        // text where it first appears.
        val firstSpanFrom = administratorChangeText.indexOf(changePretext)
        val firstSpanTo = firstSpanFrom+changePretext.length

        // The name span works the same way: a name "Ann Lee" found at index 10 gives the range 10
        // to 17, exclusive at both ends.
        var secondSpanStart = administratorChangeText.indexOf(getUserFullName())
        var secondSpanEnd = secondSpanStart + getUserFullName().length

        var spannable = SpannableString(administratorChangeText)
        spannable.setSpan(ForegroundColorSpan(resourcesColor.getColor(R.color.secondary_text_color)), firstSpanFrom, firstSpanTo, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(ForegroundColorSpan(resourcesColor.getColor(R.color.hyper_link_text)), secondSpanStart, secondSpanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        return spannable
    }

    fun getAdministratorStatus() : String {

        // The elevated flag is read from whichever model the last setter stored.
        val isAdministrator : Boolean = if(state.isUserInfo) {

            (state.userInfo.options.administratorElevated)
        }
        else
            (state.userRow.options.administratorElevated)

        return if(isAdministrator)
             resources.getString(R.string.change_user_access_type_dialog_status_enable)
        else
            resources.getString(R.string.change_user_access_type_dialog_status_disable)
    }

    private fun getType() : String {

        return if(state.isUserInfo) {

            (state.userInfo.type.type)
        }
        else
            (state.userRow.type.type)
    }

    private fun getTypeLabel() : String {

        // Only the two admin type codes have their own label. Any other current type falls back to
        // the label of the previous type. For example, a current type "standard" with a previous
        // type "console_admin" shows the console-admin label.
        return when(getType()) {

            "console_admin" -> resources.getString(R.string.users_console_admin)
            "requests_admin" -> resources.getString(R.string.users_requests_admin)
            else -> getPreviousTypeLabel()
        }
    }

    private fun getPreviousType() : String {

        return if(state.isUserInfo) {

            (state.userInfo.previousType.type)
        }
        else
            (state.userRow.previousType.type)
    }

    private fun getPreviousTypeLabel() : String {

        // This fallback ends the chain: any previous type that is not an admin code is labelled as
        // a normal user.
        return when(getPreviousType()) {

            "console_admin" -> resources.getString(R.string.users_console_admin)
            "requests_admin" -> resources.getString(R.string.users_requests_admin)
            else -> resources.getString(R.string.users_normal_user)
        }
    }

    private fun getUserFullName() : String {

        return if(state.isUserInfo) {

            (state.userInfo.userFullName)
        }
        else
            (state.userRow.userFullName)
    }

    /**
     * Setting the flag to true makes every getter read this model. The notification then makes the
     * bound view fetch the new description.
     */
    fun setUserInfo(user : UserInfoModel) {

        state.userInfo = user
        state.isUserInfo = true

        // data-binding property id
        notifyPropertyChanged(BR.description)
    }

    /**
     * The row position is stored in the state along with the row; the flag is set to false so the
     * getters read the row model.
     */
    fun setUserRow(user : UserRowModel, position : Int) {

        state.userRow = user
        state.position = position
        state.isUserInfo = false

        // data-binding property id
        notifyPropertyChanged(BR.description)
    }
}
