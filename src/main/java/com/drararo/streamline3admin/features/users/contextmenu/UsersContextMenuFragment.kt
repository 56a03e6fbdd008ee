/*
 * Shows the actions for one user row as a bottom sheet. newInstance stores the row model, wrapped
 * by Parceler, and its list position in the fragment arguments, and onCreateView copies them into
 * the view model's state. The view model reports back through the UsersContextMenuListener
 * methods, and most of them are passed straight on to the hosting activity's UsersListCallbacks.
 * Dismissing the sheet asks the host to refresh its list, and onResume reloads the user only when
 * the state's doRefresh flag is set.
 */
package com.drararo.streamline3admin.features.users.contextmenu

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.common.utilities.SnackbarHelper
import com.drararo.streamline3admin.databinding.UserContextMenuBinding
import com.drararo.streamline3admin.features.users.UsersListCallbacks
import com.drararo.streamline3admin.features.users.common.UserRowModel

import java.lang.ref.WeakReference

import org.parceler.Parcels

class UsersContextMenuFragment :
        BaseBottomSheetViewModelFragment<UserContextMenuBinding, UsersContextMenuViewModel, UsersContextMenuModelState, UsersContextMenuFragment>(),
        UsersContextMenuListener {

    companion object {
        /**
         * The argument keys must match the ones onCreateView reads back.
         */
        fun newInstance(rowModel: UserRowModel?, position: Int): UsersContextMenuFragment {
            val args = Bundle()
            args.putParcelable("users_menu_row_extras", Parcels.wrap(rowModel))
            args.putInt("user_list_position", position)
            val fragment = UsersContextMenuFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This stays null until onCreate. It holds null when the activity does not implement
     * UsersListCallbacks, and in that case every forwarding call below is skipped.
     */
    private var listener: WeakReference<UsersListCallbacks>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The safe cast as? gives null instead of throwing when the host does not implement the
        // callbacks.
        listener = WeakReference(activity as? UsersListCallbacks)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = this.inflateBinding(
                inflater,
                container,
                savedInstanceState,
                false,
                R.layout.fragment_users_context_menu
        )
        // The view model is bound before the arguments are copied into its state.
        binding.setViewModel(this.viewModel)

        // If there are no arguments, the state keeps its defaults: an empty UserRowModel and
        // position -1. Bundle.getInt returns 0 when the key is absent.
        arguments?.run {
            val rowModel = Parcels.unwrap<UserRowModel>(getParcelable<Parcelable>("users_menu_row_extras"))
            val position = getInt("user_list_position")
            viewModel.state.rowItem = rowModel
            viewModel.state.position = position
        }
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs after super so the host list is refreshed on every dismissal, whatever caused
        // it.
        notifyDismissed()
    }

    override fun onResume() {
        super.onResume()
        // The doRefresh flag defaults to false, so a plain resume does not trigger a reload.
        if (viewModel.state.doRefresh) viewModel.refreshUser()
    }

    override fun resendActivationEmail(userId: Int) {
        // Each listener method from here on forwards to a host callback. Nothing happens if the
        // host is missing or has been garbage collected.
        listener?.get()?.setUserCount(userId)
    }

    override fun showError(message: String) {
        SnackbarHelper.showDefaultSnackbar(context, binding.snackbarPanel, message)
    }

    override fun hideLoading() {
        binding.progressOverlay.visibility = View.GONE
    }

    override fun showLoading() {
        binding.progressOverlay.visibility = View.VISIBLE
    }

    override fun deactivateUser(rowItem: UserRowModel) {
        listener?.get()?.removeUserRow(rowItem)
    }

    override fun showUserDetails(rowItem: UserRowModel) {
        listener?.get()?.openDeactivate(rowItem)
    }

    override fun refreshUsers(userId: Int) {
        listener?.get()?.openProfile(userId)
    }

    override fun reactivateUser(action: ActionRequest, userFullName: String) {
        listener?.get()?.sendUserAction(action, userFullName)
    }

    override fun changeUserType(rowItem: UserRowModel, position: Int) {
        listener?.get()?.showAccessTypeDialog(rowItem, position)
    }

    /**
     * Maps the raw type string to a display label before saving. For example, "requests_admin"
     * gives R.string.users_requests_admin, and any other string, including an unknown one, gives
     * users_normal_user.
     */
    fun setRowRoleLabel(rowModel: UserRowModel, position: Int) {
        val userType = rowModel.type.type
        val typeLabel = when (userType) {
            "console_admin" -> resources.getString(R.string.users_console_admin)
            "requests_admin" -> resources.getString(R.string.users_requests_admin)
            else -> resources.getString(R.string.users_normal_user)
        }
        viewModel.saveUserOptions(rowModel, typeLabel)
    }

    /**
     * The method assigns the field as well as returning it, so viewModel is ready when
     * onCreateView binds it.
     */
    override fun createViewModel(modelState: UsersContextMenuModelState): UsersContextMenuViewModel {
        this.viewModel = UsersContextMenuViewModel(this, modelState)
        return this.viewModel
    }

    /**
     * The intent is ignored, so every instance starts with default state.
     */
    override fun createModelStateFromIntent(intent: Intent): UsersContextMenuModelState {
        return UsersContextMenuModelState()
    }

    /**
     * This is called from onDismiss.
     */
    fun notifyDismissed() {
        listener?.get()?.refreshUsersList()
    }

}
