/*
 * Tells the user that a required lock screen is missing. Confirming or dismissing the dialog
 * clears the stored backend token and finishes the host activity, so the app cannot go past the
 * splash.
 */
package com.drararo.streamline3admin.features.splash

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Window
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences

class LockScreenDialogFragment : DialogFragment() {

    companion object {
        fun newInstance(): LockScreenDialogFragment {
            val fragment = LockScreenDialogFragment()
            val arguments = Bundle()
            fragment.arguments = arguments
            return fragment
        }
    }

    private var controller: UserPreferences? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Created only here, so the null-safe clears below do nothing if the dialog was never
        // built.
        controller = UserPreferences()
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogAppCompatStyle)
            .setView(null)
            .setMessage(R.string.dialog_mandatory_lock_screen_missing)
            .setNegativeButton(null, null)
            .setPositiveButton(R.string.dialog_ok) { _, _ ->
                controller?.backendToken = null
                // Pressing OK also dismisses the dialog, so onDismiss repeats the token clear and
                // the finish call.
                requireActivity().finish()
            }
            .create().also { it.window?.requestFeature(Window.FEATURE_NO_TITLE) }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including back press or cancel, so no path out of the dialog
        // keeps the token or the activity.
        controller?.backendToken = null
        activity?.finish()
    }
}
