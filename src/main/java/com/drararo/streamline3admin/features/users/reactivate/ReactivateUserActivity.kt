/*
 * Hosts ReactivateUserFragment for one user id taken from the launching intent, falling back to 0
 * when the extras or the key are missing. The fragment is only added when savedInstanceState is
 * null, so a recreated activity does not add a second one.
 */
package com.drararo.streamline3admin.features.users.reactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseToolbarActivity
import com.drararo.streamline3admin.features.settings.profile.info.ProfileInfoAndDetailsActivity

class ReactivateUserActivity : BaseToolbarActivity(), ReactivateUserNavigator {

    fun showFragment(userId: Int) {
        replaceFragment(ReactivateUserFragment.newInstance(userId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reactivate_user)

        setUpViews()

        setToolbarTitle(R.string.reactivate_user_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        if (savedInstanceState == null) {
            val userId = intent?.extras?.getInt(ProfileInfoAndDetailsActivity.EXTRA_USER_ID, 0)?: 0
            showFragment(userId)
        }
    }

    companion object Launcher {
        /**
         * Starts ReactivateUserActivity for a result
         */
        fun start(activity: Activity, userId: Int?) {
            val intent = Intent(activity, ReactivateUserActivity::class.java)
            intent.putExtra(ProfileInfoAndDetailsActivity.EXTRA_USER_ID, userId)

            // Callers expecting the result must check for this request code in onActivityResult.
            ActivityCompat.startActivityForResult(activity, intent, 13424, null)
        }
    }
}
