/*
 * Picks which portal pages a deeplink may open and what each server-resolved action shows. Four
 * page names are sent through routeDeeplink, and any other path gets a not-recognised toast. After
 * the server resolves the link, the returned action string opens the notifications screen or a
 * requests activity for apps, websites or media on a chosen screen.
 */
package com.drararo.streamline3admin.core.deeplinks

import android.app.Activity
import android.net.Uri
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.common.models.api.UserActionResponse
import com.drararo.streamline3admin.features.requests.media.common.RequestsMediaActivity
import com.drararo.streamline3admin.features.requests.mobile.common.RequestsMobileActivity
import com.drararo.streamline3admin.features.requests.web.common.RequestsWebActivity
import com.drararo.streamline3admin.features.settings.notifications.NotificationsActivity

open class DeeplinkRouter(private val activity: Activity) : BaseDeeplinkRouter(activity) {

    override fun handleHttpsUri(uri: Uri) {
        // For example, /Admin/Filter_Requests.php becomes /admin/filter_requests.php.
        val path = UriComponents.getLowerPath(uri) // Includes leading /

        when {
            // contains matches the page name anywhere in the path, so a prefix such as /admin/
            // before it still routes.
            path.contains("filter_requests.php") ||
            path.contains("filter_requests_media.php") ||
            path.contains("mobile_app_requests.php") ||
            path.contains("user_notifications.php")
            -> routeDeeplink(path, uri)

            else -> showToast(resources.getString(R.string.deeplink_not_recognised))
        }
    }

    override fun handleResponseWithoutError(actionInfo: UserActionResponse?) {
        // handleApiResponse never passes null here, but the method still returns early on null.
        if (actionInfo == null) return

        // Each requests activity opens on one of four screens: approved, denied, pending_admin or
        // pending_tech. view_link and view_user open nothing and show no toast.
        when (actionInfo.action) {
            "view_link",
            "view_user" -> {} // Do nothing

            "view_notifications" -> NotificationsActivity.startWithScreen(activity, "approved");
            "view_denied_app_requests" -> RequestsMobileActivity.startWithNotificationScreen(activity, "denied")
            "view_approved_app_requests" -> RequestsMobileActivity.startWithNotificationScreen(activity, "approved")
            "view_pending_app_requests" -> RequestsMobileActivity.startWithNotificationScreen(activity, "pending_admin")
            "view_tech_pending_app_requests" -> RequestsMobileActivity.startWithNotificationScreen(activity, "pending_tech")
            "view_approved_website_requests" -> RequestsWebActivity.startWithScreen(activity, "approved")
            "view_denied_website_requests" -> RequestsWebActivity.startWithScreen(activity, "denied")
            "view_pending_website_requests" -> RequestsWebActivity.startWithScreen(activity, "pending_admin")
            "view_tech_pending_website_requests" -> RequestsWebActivity.startWithScreen(activity, "pending_tech")
            "view_approved_media_requests" -> RequestsMediaActivity.startWithScreen(activity, "approved")
            "view_denied_media_requests" -> RequestsMediaActivity.startWithScreen(activity, "denied")
            "view_pending_media_requests" -> RequestsMediaActivity.startWithScreen(activity, "pending_admin")
            "view_tech_pending_media_requests" -> RequestsMediaActivity.startWithScreen(activity, "pending_tech")

            else -> showToast(resources.getString(R.string.deeplink_action_not_recognised))
        }
    }
}
