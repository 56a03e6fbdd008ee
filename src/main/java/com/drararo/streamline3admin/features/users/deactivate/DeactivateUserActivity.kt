/*
 * Hosts the deactivate-user screen. The launcher starts it for a result and passes the user row,
 * wrapped, in its extras. On first creation the activity unwraps that row and shows a
 * DeactivateUserFragment built from it.
 */
package com.drararo.streamline3admin.features.users.deactivate

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.core.app.ActivityCompat

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.users.common.UserRowModel

import org.parceler.Parcels

class DeactivateUserActivity: BaseActivity(), DeactivateUserHost
{
    override fun onCreate(savedInstanceState:Bundle?)
    {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_deactivate_user)
        // Skipped on recreation, when Android restores the fragment from saved state, so the
        // restored fragment keeps its state.
        if (savedInstanceState == null) {
            val rowModel = intent?.extras?.let {
                Parcels.unwrap<UserRowModel>(it.getParcelable<Parcelable>("user_model_extras"))
            }
            showDeactivateFragment(rowModel)
        }
    }

    fun showDeactivateFragment(rowModel: UserRowModel?)
    {
        replaceFragment(DeactivateUserFragment.newInstance(rowModel))
    }

    companion object Launcher
    {
        fun start(activity: Activity, userRowModel: UserRowModel?)
        {
            val intent = Intent(activity, DeactivateUserActivity::class.java)
            intent.putExtra("user_model_extras", Parcels.wrap(userRowModel))
            // The result comes back to the calling activity's onActivityResult under request code
            // 12322.
            ActivityCompat.startActivityForResult(activity, intent, 12322, null)
        }
    }
}
