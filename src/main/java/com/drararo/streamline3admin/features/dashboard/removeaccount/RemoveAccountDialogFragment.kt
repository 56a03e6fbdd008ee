/*
 * Shows a confirmation dialog for removing one stored user account, with that user's full name
 * from UserPreferences shown in a highlight colour inside the message. The user key reaches the
 * fragment only through the arguments set by newInstance and is read back in onCreate. onCreate
 * also creates sharedPreferencesContainer, which onCreateDialog needs, so it must run first. When
 * the user confirms, the user's data is removed, a success message naming the user is passed to
 * the hosting activity, and the host is told to dismiss. The host is kept only as a weak reference
 * to the activity.
 */
package com.drararo.streamline3admin.features.dashboard.removeaccount

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.analytics.UserPreferences
import com.drararo.streamline3admin.features.dashboard.DashboardHomeView
import java.lang.ref.WeakReference

class RemoveAccountDialogFragment : DialogFragment() {

    /**
     * Holds null when the activity does not implement DashboardHomeView, and in that case
     * showMessage and notifyRemoved do nothing.
     */
    private var host: WeakReference<DashboardHomeView>? = null
    private var userKey: String? = null
    protected lateinit var sharedPreferencesContainer: UserPreferences

    fun showMessage(message: String) {
        host?.get()?.showWelcome(message)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        host = WeakReference(activity as? DashboardHomeView)
        sharedPreferencesContainer = UserPreferences()

        arguments?.let { bundle ->
            userKey = bundle.getString(USER_KEY_EXTRAS)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val message = getString(R.string.remove_account_message)
        // A missing key or missing stored name leaves fullName empty, and the highlighted span
        // then has zero length.
        val fullName = sharedPreferencesContainer.getStoredFullNameForKey(userKey ?: "") ?: ""
        val formatted = String.format(message, fullName)

        // The placeholder's position in the unformatted template is where the name starts in the
        // formatted text, because the text before it does not change. For example, "Remove %1$s?"
        // gives index 7, and the name "Ann" then gives a span from 7 to 10.
        val firstArgument = message.indexOf(FIRST_MESSAGE_ARGUMENT)

        val end = firstArgument + fullName.length

        val ssb = SpannableString(formatted)
        val color = ContextCompat.getColor(requireContext(), R.color.tertiary_text_color)

        ssb.setSpan(ForegroundColorSpan(color), firstArgument, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // AlertDialog closes the dialog on either button by default, so the No button's empty
        // listener adds nothing beyond closing it.
        return AlertDialog.Builder(requireContext(), R.style.AlertDialogRemoveAccountStyle)
            .setTitle(R.string.remove_account_label)
            .setMessage(ssb)
            .setNegativeButton(getString(R.string.dialog_no), DialogInterface.OnClickListener { _, _ -> })
            .setPositiveButton(
                getString(R.string.dialog_yes),
                DialogInterface.OnClickListener { _, _ ->
                    userKey?.let {
                        // This block runs only when a user key was supplied. Otherwise Yes just
                        // closes the dialog and removes nothing.
                        sharedPreferencesContainer.removeUserData(it)

                        val successMessage = getString(R.string.remove_account_removed)
                        // Uses the name read before removal, so the message can still name the
                        // user after their data is gone.
                        showMessage(String.format(successMessage, fullName))

                        notifyRemoved()
                    }
                }
            )
            .create()
    }

    fun notifyRemoved() {
        host?.get()?.dismissAgreement()
    }

    companion object Factory {

        private const val USER_KEY_EXTRAS = "user_key_extras"

        /**
         * The first positional string argument. Its index in the template is used to place the
         * colour span.
         */
        private const val FIRST_MESSAGE_ARGUMENT = "%1\$s"

        fun newInstance(userKey: String): RemoveAccountDialogFragment {
            val fragment = RemoveAccountDialogFragment()
            // Stored in arguments rather than a field, so the key survives when the system
            // recreates the fragment.
            fragment.arguments = bundleOf(USER_KEY_EXTRAS to userKey)

            return fragment
        }
    }
}
