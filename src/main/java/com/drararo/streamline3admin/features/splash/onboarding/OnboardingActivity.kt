/*
 * Hosts OnboardingFragment and acts as its OnboardingNavigator. When onboarding finishes, it
 * routes to passcode sign-in if passcode setup is complete and otherwise to sign-in, then closes
 * itself.
 */
package com.drararo.streamline3admin.features.splash.onboarding

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.signin.SigninActivity

class OnboardingActivity: BaseActivity(),
    OnboardingNavigator {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        // Adds the fragment only on first creation. After recreation the fragment manager restores
        // it, and adding it again would stack a second copy.
        if (null == savedInstanceState) {
            replaceFragment(OnboardingFragment.newInstance())
        }
    }

    /**
     * Same routing as the splash timer, minus the migration check.
     */
    override fun onOnboardingFinished() {
        when {
            session.isPasscodeSetupComplete() ->
                PasscodeActivity.start(this, PasscodeActivity.PasscodeStartMode.SIGNIN)
            else -> SigninActivity.start(this)
        }

        finish()
    }

    companion object {
        fun start(activity: Activity) {
            val i = Intent(activity, OnboardingActivity::class.java)
            activity.startActivity(i)
            // Zero animations make the switch from the splash instant.
            activity.overridePendingTransition(0, 0)
        }
    }
}
