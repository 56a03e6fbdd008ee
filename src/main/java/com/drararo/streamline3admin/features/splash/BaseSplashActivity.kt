/*
 * Shows the splash layout, then takes one of two paths. If the device reports no secure lock
 * screen, it shows a blocking dialog. Otherwise a two-second timer routes to onboarding, passcode
 * sign-in or sign-in, and then closes the splash. Subclasses decide through needsVersionMigration
 * and openOnboarding whether onboarding comes first. onDestroy cancels the timer so a destroyed
 * splash does not start the next screen.
 */
package com.drararo.streamline3admin.features.splash

import android.app.KeyguardManager
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.passcode.PasscodeActivity
import com.drararo.streamline3admin.features.signin.SigninActivity

abstract class BaseSplashActivity :
    BaseActivity() {
    private lateinit var countDownTimer: CountDownTimer

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
            // Reset on every splash creation, before either branch runs.
            session.setFingerprintSignInAlreadyShown(false)
            val keyman: KeyguardManager? =
                getSystemService(Context.KEYGUARD_SERVICE) as? KeyguardManager
            // A missing keyguard service (null) takes the timer branch. Only a device known to
            // lack a secure lock gets the dialog, and in that case the timer is never created.
            if (keyman != null && !keyman.isKeyguardSecure) {
                LockScreenDialogFragment.newInstance().show(supportFragmentManager, LockScreenDialogFragment::class.java.name)
            } else {
                // The tick interval equals the total, so onTick has nothing to do and onFinish
                // fires once after 2000 ms.
                countDownTimer = object : CountDownTimer(2000L, 2000L) {
                    override fun onFinish() {
                        when {
                            // The migration check runs first, so onboarding wins over both sign-in
                            // routes.
                            needsVersionMigration() -> openOnboarding()
                            session.isPasscodeSetupComplete() -> PasscodeActivity.start(
                                this@BaseSplashActivity,
                                PasscodeActivity.PasscodeStartMode.SIGNIN
                            )
                            else -> SigninActivity.start(this@BaseSplashActivity)
                        }

                        finish()
                    }

                    override fun onTick(millisUntilFinished: Long) {}
                }.apply { start() }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The timer is lateinit and stays unset in the lock-screen branch, so reading it without
        // this check would throw.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }

    abstract fun needsVersionMigration(): Boolean
    abstract fun openOnboarding()
}
