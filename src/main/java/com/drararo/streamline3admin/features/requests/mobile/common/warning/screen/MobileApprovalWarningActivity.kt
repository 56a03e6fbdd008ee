/*
 * Hosts the approval warning screen and launches it for a result. start packs the row items and
 * the action into intent extras. On first creation, onCreate reads them back and hands them to
 * MobileApprovalWarningFragment. The activity implements WarningScreenCallbacks, which the
 * fragment uses to reach its host.
 */
package com.drararo.streamline3admin.features.requests.mobile.common.warning.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import org.parceler.Parcels

class MobileApprovalWarningActivity : BaseActivity(), WarningScreenCallbacks {

    companion object {
        @JvmStatic
        fun start(activity: Activity, rowItems: List<MobileCommonRowModel>, action: String) {
            val intent = Intent(activity, MobileApprovalWarningActivity::class.java)
            intent.putExtra("approval_warning_action", action)
            intent.putExtra("approval_warning_requests", Parcels.wrap(rowItems))
            // The result comes back to the caller's onActivityResult under request code 10213.
            activity.startActivityForResult(intent, 10213)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_approval_warning)
        setupToolbar()
        // The fragment is added only on first creation. After recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            // These defaults stand if the intent has no extras: an empty list and an empty action.
            var rowItems: MutableList<MobileCommonRowModel> = mutableListOf()
            var action = ""
            intent?.extras?.let {
                action = it.getString("approval_warning_action", "")
                // The unchecked cast assumes the extra was written by start as a wrapped list of
                // MobileCommonRowModel.
                rowItems = Parcels.unwrap<Any?>(it.getParcelable("approval_warning_requests")) as MutableList<MobileCommonRowModel>
            }
            showFragment(MobileApprovalWarningFragment.newInstance(rowItems, action))
        }
    }

    fun showFragment(fragment: MobileApprovalWarningFragment) {
        replaceFragment(fragment)
    }

    protected fun setupToolbar() {
        // The toolbar's navigation icon and the separate close button both end up in the same
        // close call.
        findViewById<Toolbar>(R.id.toolbar)?.run {
            setNavigationOnClickListener {
                close()
            }
            setErrorPopupWindowAnchor(this)
        }

        findViewById<TextView>(R.id.toolbarTitle)?.apply {
            setText(R.string.approval_warning_mobile_may_contain_unsuitable_content)
        }
        findViewById<ImageView>(R.id.closeButton)?.setOnClickListener { close() }
    }
}
