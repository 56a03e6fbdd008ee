/*
 * Routes a tap on any of the three pending-request counters to the matching web, media or app
 * request screen, then dismisses the hosting popup when one was supplied.
 */
package com.drararo.streamline3admin.features.dashboard

import android.app.Activity
import android.view.View
import android.widget.PopupWindow
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity

class DashboardPopupClickListener(private val activity: Activity, private val popupWindow: PopupWindow?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (view.id) {
            R.id.webRequestsPendingCounter -> RequestsWebActivity.start(activity)
            R.id.mediaRequestsPendingCounter -> RequestsMediaActivity.start(activity)
            R.id.appRequestsPendingCounter -> RequestsMobileActivity.start(activity)
        }
        // Dismissal runs for every clicked view, even one whose id matches no counter, so the
        // popup closes even when no screen opens.
        if (popupWindow != null) popupWindow.dismiss()
    }
}
