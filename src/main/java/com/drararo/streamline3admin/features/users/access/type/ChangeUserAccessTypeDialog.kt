/*
 * A dialog for choosing a user's access type, which works in one of two modes depending on the
 * host activity. A UsersListCallbacks host gets a list row and its position. Any other host is
 * treated as a ProfileDetailsEditHost and gets a UserInfoModel. onCreateDialog unwraps the
 * matching argument into the view model, binds the layout to it, and sends the state's row or info
 * back to the host on confirm. The arguments must come from the newInstance overload that matches
 * the host type.
 */
package com.drararo.streamline3admin.features.users.access.type

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment
import com.drararo.streamline3admin.databinding.AccessTypeBinding
import com.drararo.streamline3admin.features.settings.profile.info.ProfileDetailsEditHost
import com.drararo.streamline3admin.features.settings.profile.info.common.UserInfoModel
import com.drararo.streamline3admin.features.users.UsersListCallbacks
import com.drararo.streamline3admin.features.users.common.UserRowModel
import java.lang.ref.WeakReference
import org.parceler.Parcels

/**
 * The binding, view model and model state are supplied through BaseViewModelDialogFragment's type
 * parameters.
 */
class ChangeUserAccessTypeDialog : BaseViewModelDialogFragment<AccessTypeBinding, ChangeUserAccessTypeViewModel, ChangeUserAccessTypeModelState, ChangeUserAccessTypeDialog>(), ChangeUserAccessTypeView {
    // Stretches the dialog window to the full screen width once it is shown
    private class WindowSizeOnShowListener(private val dialog: AlertDialog) : DialogInterface.OnShowListener {
        override fun onShow(dialogInterface: DialogInterface) {
            val layoutParams = WindowManager.LayoutParams()
            val window = dialog.window
            if (window != null) {
                layoutParams.copyFrom(window.attributes)
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
                window.attributes = layoutParams
            }
        }

    }

    /**
     * Only one of these two references is set in onCreate, depending on the host type.
     */
    private var activityRef: WeakReference<UsersListCallbacks?>? = null
    private var infoFragmentRef: WeakReference<ProfileDetailsEditHost?>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (activity is UsersListCallbacks) {
            activityRef = WeakReference(getActivity() as UsersListCallbacks?)
        } else {
            // Any activity that is not a UsersListCallbacks is cast here, so it must implement
            // ProfileDetailsEditHost.
            infoFragmentRef = WeakReference(getActivity() as ProfileDetailsEditHost?)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        if (arguments != null) {
            // This repeats onCreate's check, so the arguments read here match the reference that
            // was stored.
            if (activity is UsersListCallbacks) {
                val row: UserRowModel = Parcels.unwrap(requireArguments().getParcelable("users_menu_row_extras"))
                // The position comes from "user_list_position" and is later returned to the host
                // together with the row.
                viewModel.setUserRow(row, requireArguments().getInt("user_list_position"))
            } else {
                val info: UserInfoModel = Parcels.unwrap(requireArguments().getParcelable("user_info_position"))
                viewModel.setUserInfo(info)
            }
        }
        // The view is inflated through the base class before binding is used, and setAccessType
        // ties the layout to the view model.
        val theView = inflateBinding(LayoutInflater.from(requireContext()), null, savedInstanceState, false, R.layout.dialog_fragment_change_user_access_type)
        binding.setAccessType(viewModel)
        // The positive button's label comes from viewModel.getAdministratorStatus(). On click, the
        // state's isUserInfo flag chooses which host to answer.
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogSettingsStyle)
                .setView(theView)
                .setNegativeButton(getString(R.string.button_cancel), NoOpClickListener)
                .setPositiveButton(viewModel.getAdministratorStatus()) { dialogInterface, i ->
                    if (viewModel.getState().isUserInfo) sendUserInfo(viewModel.getState().userInfo) else
                        sendUserRow(viewModel.getState().userRow, viewModel.getState().position)
                }.create()
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // The width can only be set after showing, because the listener reads the dialog's window
        // attributes then.
        dialog.setOnShowListener(WindowSizeOnShowListener(dialog))
        return dialog
    }

    /**
     * An empty listener still lets the Cancel button appear, and AlertDialog dismisses the dialog
     * when it is pressed.
     */
    private object NoOpClickListener : DialogInterface.OnClickListener {
        override fun onClick(dialogInterface: DialogInterface?, i: Int) {

        }

    }

    override fun onDialogShown() {

    }

    override fun onDialogDismissed() {

    }

    override fun close() {
        dismiss()
    }

    override fun showLoading() {}

    override fun showError() {}

    /**
     * Stores the new view model in the inherited field as well as returning it.
     */
    override fun createViewModel(modelState: ChangeUserAccessTypeModelState): ChangeUserAccessTypeViewModel {
        viewModel = ChangeUserAccessTypeViewModel(this, modelState)
        return viewModel
    }

    /**
     * The intent is ignored, and the state starts from defaults until onCreateDialog fills it.
     */
    override fun createModelStateFromIntent(intent: Intent?): ChangeUserAccessTypeModelState {
        return ChangeUserAccessTypeModelState()
    }

    /**
     * Nothing is sent when there is no info host or it has been collected.
     */
    private fun sendUserInfo(userInfo: UserInfoModel?) {
        if (infoFragmentRef != null && infoFragmentRef?.get() != null) {
            infoFragmentRef?.get()?.openUserInfoEdit(userInfo)
        }
    }

    private fun sendUserRow(userRow: UserRowModel?, position: Int) {
        if (activityRef != null && activityRef?.get() != null) {
            // A null row returns early, so the host is called only with a non-null row.
            activityRef?.get()?.updateContextMenu(userRow ?: return, position)
        }
    }

    companion object {
        /**
         * Used for profile hosts, and stores only the info, under "user_info_position".
         */
        fun newInstance(userInfo: UserInfoModel): ChangeUserAccessTypeDialog {
            val dialog = ChangeUserAccessTypeDialog()
            val args = bundleOf("user_info_position" to Parcels.wrap(userInfo))
            dialog.arguments = args
            return dialog
        }

        /**
         * Used for list hosts, and stores the row and its list position.
         */
        fun newInstance(userRow: UserRowModel?, position: Int): ChangeUserAccessTypeDialog {
            val dialog = ChangeUserAccessTypeDialog()
            val args = bundleOf("users_menu_row_extras" to Parcels.wrap(userRow), "user_list_position" to position)
            dialog.arguments = args
            return dialog
        }
    }
}
