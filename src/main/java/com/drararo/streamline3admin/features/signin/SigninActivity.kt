/*
 * Hosts the sign-in screen. All three companion start methods pass through startWithErrors, which
 * puts an optional error title and message into the intent. onCreate reads them back and hands
 * them to SigninFragment. The activity implements SigninNavigator, so the fragment's navigation
 * requests arrive here and become launches of the reset-password, passcode or dashboard screens.
 */
package com.drararo.streamline3admin.features.signin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.dashboard.DashboardActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.reset.password.ResetPasswordActivity

/**
 * Represents the sign in activity
 */
class SigninActivity : BaseActivity(), SigninNavigator {

    /**
     * Exposes static functionality
     */
    companion object {

        /**
         * Initiates the activity to start
         */
        @JvmStatic
        fun start(start: Activity) {
            // Plain start: no error text, and the existing task is kept.
            startWithErrors(start, null, null, false)
        }

        /**
         * Initiates the activity to start clearing the task
         *
         * @param start the activity performing the action
         * @param clearTask indicate whether to clear the task
         */
        @JvmStatic
        fun startClearingTask(start: Activity, clearTask : Boolean){
            // Same as start, but the caller chooses whether the task is cleared.
            startWithErrors(start, null, null, clearTask)
        }

        /**
         * Initiates the activity to start with the given errors
         */
        @JvmStatic
        fun startWithErrors(activity: Activity, title: String?, message: String?, clearTask : Boolean) {
            val intent = Intent(activity, SigninActivity::class.java).apply {
                // These extra keys must match the ones onCreate reads below;
                // SigninFragment.newInstance uses the same keys in its arguments.
                putExtra("title_error_extra", title)
                putExtra("message_error_extra", message)

                if(clearTask){
                    // Each assignment replaces flags, so the intent ends up with only NEW_TASK and
                    // CLEAR_TASK. The sign-in screen then starts in a fresh task, with the earlier
                    // activities removed.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            }

            activity.startActivity(intent)
            // Zero for both animations suppresses the transition between the two screens.
            activity.overridePendingTransition(0, 0)

        }
    }

    override fun openResetPassword() {
        ResetPasswordActivity.launch(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_signin)

        // A missing extra comes back null; SigninFragment shows an error only when both the title
        // and the message are present.
        val title = intent?.getStringExtra("title_error_extra")
        val message = intent?.getStringExtra("message_error_extra")
        showErrorFragment(title, message)
    }

    /**
     * Shows the sign in fragment with the given error
     */
    fun showErrorFragment(title : String?, message : String?) {
        replaceFragment(SigninFragment.newInstance(title, message))
    }

    override fun isItemHandled(itemId: Int): Boolean {
        return when (itemId) {
            // Only item id 401 is reported as handled; every other id returns false.
            401 -> true
            else -> false
        }
    }

    override fun openPasscodeChoice() {
        // The passcode screen is started first, and close() is called afterwards; the same order
        // is used in openPasscodeSetup.
        PasscodeActivity.start(this, PasscodeActivity.PasscodeStartMode.CHOICE)
        close()
    }

    override fun openPasscodeSetup() {
        PasscodeActivity.start(this, PasscodeActivity.PasscodeStartMode.SIGNIN)
        close()
    }

    override fun openDashboard() {
        DashboardActivity.launch(this)
    }

}
