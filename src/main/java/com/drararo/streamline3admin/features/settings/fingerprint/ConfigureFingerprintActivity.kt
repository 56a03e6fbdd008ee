/*
 * Hosts the fingerprint settings screen: a toolbar activity that shows the settings fragment and
 * closes when the Up arrow is pressed. Callers open it through the companion start method, and the
 * fragment reaches the activity through the host interface.
 */
package com.drararo.streamline3admin.features.settings.fingerprint

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity

class ConfigureFingerprintActivity: BaseToolbarActivity(), ConfigureFingerprintHost {

    companion object {
        fun start(parentActivity: Activity) {
            val intent = Intent(parentActivity, ConfigureFingerprintActivity::class.java)
            parentActivity.startActivity(intent)
            // Passing 0 for both animations turns off the enter and exit transition, so the screen
            // appears without animation.
            parentActivity.overridePendingTransition(0, 0)
        }
    }

    fun showFragment() {
        replaceFragment(ConfigureFingerprintFragment.newInstance())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_configure_fingerprint)
        setUpViews()

        actionBar.setHomeAsUpIndicator(R.drawable.ic_arrow_back)
        setToolbarTitle(R.string.settings_biometrics_sign_in)

        // A null bundle means a fresh start; after recreation the fragment manager restores the
        // existing fragment, and adding another would stack a duplicate.
        if (savedInstanceState == null) {
            showFragment()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The Up arrow is handled here by closing the screen instead of falling through to
            // default navigation.
            android.R.id.home -> {
                close()
                return true
            }
            else -> return super.onOptionsItemSelected(item)
        }
    }
}
