/*
 * Hosts the web approval warning screen. start packs the rows and action into the intent and
 * launches the screen for a result, and onCreate unpacks them into a new
 * WebApprovalWarningFragment. The toolbar's navigation icon and the close button both call
 * close().
 */
package com.drararo.streamline3admin.features.requests.web.common.warning.screen

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.activities.BaseActivity
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel

class WebApprovalWarningActivity : BaseActivity(), WarningScreenPresenter {

    companion object {

        @JvmStatic
        fun start(activity: Activity, rowItems: List<WebCommonRowModel>, action: String) {
            val intent = Intent(activity, WebApprovalWarningActivity::class.java)
            intent.putExtra("approval_warning_action", action)
            intent.putExtra("approval_warning_request", org.parceler.Parcels.wrap(rowItems))

            activity.startActivityForResult(intent, 10212)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_approval_warning)
        setupToolbar()

        // Only a first launch builds the fragment, so no new fragment is created here when the
        // activity is recreated.
        if (savedInstanceState == null) {

            val intent: Intent? = intent

            // Missing extras leave an empty action and an empty list, so the fragment still gets
            // valid arguments.
            var action = ""
            var rowItems: MutableList<WebCommonRowModel> = mutableListOf()

            if (intent != null) {

                intent.extras?.let { bundle ->

                    action = bundle.getString("approval_warning_action", "")
                    rowItems = org.parceler.Parcels.unwrap<Any>(bundle.getParcelable<Parcelable>("approval_warning_request")) as MutableList<WebCommonRowModel>
                }
            }

            showFragment(WebApprovalWarningFragment.create(rowItems, action))
        }
    }

    fun showFragment(fragment: WebApprovalWarningFragment) {
        replaceFragment(fragment)
    }

    protected fun setupToolbar() {
        val toolbar: Toolbar = findViewById(R.id.toolbar)!!
        toolbar.setNavigationOnClickListener { v -> close() }
        // The toolbar serves as the anchor for error popups.
        setErrorPopupWindowAnchor(toolbar)
        findViewById<TextView>(R.id.toolbarTitle)!!.setText(R.string.approval_warning_website_may_contain_unsuitable_content)

        val closeButton = findViewById<ImageView>(R.id.closeButton)!!
        closeButton.setOnClickListener { v -> close() }
    }
}
