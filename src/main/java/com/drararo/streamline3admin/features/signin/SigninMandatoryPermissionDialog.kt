/*
 * Shows a sign-in notice built from a custom layout whose okLink is the action. Tapping it sets
 * backendToken to null on a UserPreferences made when the dialog was created, then finishes the
 * hosting activity.
 */
package com.drararo.streamline3admin.features.signin

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences

class SigninMandatoryPermissionDialog: DialogFragment(), View.OnClickListener {

    private var presenter: UserPreferences? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = requireActivity().layoutInflater
        val customView = inflater.inflate(R.layout.dialog_fragment_signin_mandatory_permission, null)

        customView
            .findViewById<TextView>(R.id.okLink)
            .setOnClickListener(this)

        // Created here so onClick has it; the safe call there skips the token step if it is still
        // null.
        presenter = UserPreferences()

        return AlertDialog.Builder(requireActivity())
            .setView(customView)
            .setNegativeButton(null, null)
            .setPositiveButton(null, null)
            .create()
            .apply {
                window
                    ?.requestFeature(Window.FEATURE_NO_TITLE)
            }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.okLink)
        {
            presenter
                ?.backendToken = null

            requireActivity()
                .finish()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
