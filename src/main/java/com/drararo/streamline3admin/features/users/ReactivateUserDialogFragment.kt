/*
 * Shows a confirmation dialog for reactivating one user, with that user's name coloured inside the
 * message. newInstance stores the row in the arguments, and onCreateDialog reads it back. When OK
 * is pressed, a "reactivate" ActionRequest goes to the host activity, which is held only through a
 * weak reference. On any dismissal, a set OnReactivateListener receives the row.
 */
package com.drararo.streamline3admin.features.users

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.ActionRequest
import com.drararo.streamline3admin.features.users.common.UserRowModel
import java.lang.ref.WeakReference
import org.parceler.Parcels

class ReactivateUserDialogFragment : DialogFragment() {
    private var activityRef: WeakReference<UsersListCallbacks>? = null
    private var userRow: UserRowModel? = null
    private var dismissListener: OnReactivateListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity must implement UsersListCallbacks, or this cast throws. The weak
        // reference keeps the fragment from holding the activity alive.
        activityRef = WeakReference(activity as UsersListCallbacks?)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // With no arguments, the dialog falls back to an empty UserRowModel, so later reads of the
        // row still work.
        userRow = arguments?.let { Parcels.unwrap<UserRowModel>(it.getParcelable("user_row_model_extra")) } ?: UserRowModel()
        val confirmMessage = getString(R.string.reactivate_user_confirm_message)
        val username: String = userRow?.userFullName ?: ""
        val message = String.format(confirmMessage, username)
        // The user's name is highlighted where the placeholder stands in the message
        val firstIndex = confirmMessage.indexOf("%1\$s")
        // The placeholder's index in the template is reused in the formatted text, because
        // formatting changes only what follows it. For example, "Reactivate %1$s?" gives 11, and
        // "Ann Lee" gives the span 11 to 18.
        val lastIndex = firstIndex + username.length
        val spannableString: Spannable = SpannableString(message)
        spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.users_sub_title_admins_counter)), firstIndex, lastIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val dialog = AlertDialog.Builder(requireContext(), R.style.AlertDialogStyle)
                .setMessage(spannableString)
                .setNegativeButton(null, null)
                .setPositiveButton(R.string.dialog_ok) { dialogInterface, i ->
                    val request = ActionRequest()
                    // The request carries the row's id, the action name and confirm set to true.
                    // It goes to the host together with the displayed name.
                    request.id = userRow?.id
                    request.action = "reactivate"
                    request.setConfirm(true)
                    sendUserAction(request, username)
                }.create()
        // This window feature is requested on the created dialog before it is ever shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    /**
     * Runs for every dismissal, whether or not OK was pressed, and passes along the row unwrapped
     * in onCreateDialog.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (dismissListener != null) {
            dismissListener?.onDismissed(userRow)
        }
    }

    fun sendUserAction(userAction: ActionRequest, userFullName: String) {
        // If the activity has been collected, the request is dropped without any error.
        activityRef?.get()?.sendUserAction(userAction, userFullName)
    }

    interface OnReactivateListener {
        fun onDismissed(userRow: UserRowModel?)
    }

    companion object {
        /**
         * Wraps the row with Parceler under the key that onCreateDialog unwraps.
         */
        fun newInstance(userRow: UserRowModel?): ReactivateUserDialogFragment {
            val reactivateUserDialogFragment = ReactivateUserDialogFragment()
            val args = bundleOf("user_row_model_extra" to Parcels.wrap(userRow))
            reactivateUserDialogFragment.arguments = args
            return reactivateUserDialogFragment
        }
    }
}
