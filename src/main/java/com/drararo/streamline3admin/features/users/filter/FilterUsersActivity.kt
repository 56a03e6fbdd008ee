/*
 * Hosts the user filter screen. start launches it for a result, with the current filters wrapped
 * into the intent. On first creation, onCreate unwraps those filters and hands them to a new
 * FilterUsersFragment. The fragment reports back through FilterUsersCallback, which this activity
 * declares.
 */
package com.drararo.streamline3admin.features.users.filter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.users.common.UserFiltersModel
import org.parceler.Parcels

class FilterUsersActivity : BaseActivity(), FilterUsersCallback {

    companion object {

        fun start(activity: Activity, filter: UserFiltersModel?) {
            Intent(activity, FilterUsersActivity::class.java).also { intent ->
                intent.putExtra(
                    "user_filters_extras",
                    Parcels.wrap(filter)
                )
                // The caller receives the outcome in its onActivityResult under request code
                // 10222.
                ActivityCompat.startActivityForResult(
                    activity, intent,
                    10222, null
                )
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_filter_users)
        // This runs only on a first creation. After recreation, the fragment restored by the
        // system is kept rather than replaced by a new one.
        if (savedInstanceState == null) {
            // This is null when the intent carries no extras, and then the fragment is given null
            // filters.
            val filters = intent?.extras?.let {
                Parcels.unwrap<UserFiltersModel>(it.getParcelable("user_filters_extras"))
            }
            showFragment(FilterUsersFragment.newInstance(filters))
        }
    }

    private fun showFragment(fragment: Fragment) {
        replaceFragment(fragment)
    }

}
