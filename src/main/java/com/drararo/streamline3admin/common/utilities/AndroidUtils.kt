/*
 * Groups stateless helpers used across the app: creating the notification channel, reading asset
 * text, display size and connectivity checks, view slide and rotate animations, and mapping server
 * strings to status enums and color resource ids. The slide helpers pair ViewPropertyAnimator
 * moves with the listener classes in this package, which set visibility when an animation starts
 * or ends. Every color helper classifies a group string through isCriticalGroup and
 * isServiceAlertGroup, so changing those two checks changes every color choice at once.
 */
package com.drararo.streamline3admin.common.utilities

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Point
import android.net.ConnectivityManager
import android.os.Build
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.annotation.RequiresApi
import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.features.users.common.UserModel
import java.io.IOException
import java.io.InputStream

object AndroidUtils {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.O)
    fun ensureNotificationChannel(context: Context): String {
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val channelId = context.getString(R.string.app_channel)
        val channelName = context.getString(R.string.notification_title)
        val desiredImportance = NotificationManager.IMPORTANCE_DEFAULT

        // The channel is created only when none exists under the resource id, so an existing
        // channel keeps its name and importance. The id is returned for building notifications.
        // Callers must be on API 26 or later, which isAtLeastOreo checks.
        if (notificationManager.getNotificationChannel(channelId) == null) {
            val newChannel = NotificationChannel(channelId, channelName, desiredImportance)
            notificationManager.createNotificationChannel(newChannel)
        }

        return channelId
    }

    @JvmStatic
    fun readAssetAsString(context: Context, filePath: String): String {
        // Reads the whole asset into one buffer sized by available() and decodes it as UTF-8. An
        // IOException, such as a missing file, is printed and yields an empty string.
        return try {
            val inputStream: InputStream = context.assets.open(filePath)
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()

            String(buffer)
        } catch (e: IOException) {
            e.printStackTrace()
            ""
        }
    }

    @JvmStatic
    fun getDisplaySize(activity: Activity): Point {
        // Fills a Point out-parameter with the default display's width and height in pixels.
        val display = activity.windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)

        return size
    }

    @JvmStatic
    fun parseUserStatus(status: String?): UserModel.AccountStatus {
        // Matches are exact and case-sensitive. Null or any unknown value becomes None:
        // "activated" gives Activated, but "ACTIVATED" gives None.
        return when(status) {
            "deactivated" -> UserModel.AccountStatus.Deactivated
            "password_reset" -> UserModel.AccountStatus.PasswordReset
            "activated" -> UserModel.AccountStatus.Activated
            "awaiting_activation" -> UserModel.AccountStatus.AwaitingActivation
            else -> UserModel.AccountStatus.None
        }
    }

    @JvmStatic
    fun isAtLeastOreo(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
    }

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connectivityManager.activeNetworkInfo

        // False both when there is no active network and when one exists but is not connected.
        return networkInfo != null && networkInfo.isConnected
    }

    fun rotateView(view: View, fromDegrees: Float, toDegrees: Float, duration: Long = 175) {
        // Pivots at the view's center (0.5 of its own width and height). fillAfter keeps the final
        // angle instead of snapping back, so 0 to 180 leaves the view flipped.
        val rotate = RotateAnimation(fromDegrees.toFloat(), toDegrees.toFloat(), Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        rotate.apply {
            this.duration = duration
            fillAfter = true
            interpolator = LinearInterpolator()
        }
        view.startAnimation(rotate)
    }

    /**
     * By default moves the view down by its own height, below its laid-out position.
     * clearAnimation first stops any running view Animation, such as one from rotateView.
     */
    fun translateViewY(child: View, duration: Long = 175, translationY: Float = child.height.toFloat()) {
        child.clearAnimation()
        child.animate().setDuration(duration).translationY(translationY)
    }

    fun slideIn(view: View, duration: Long = 175) {
        // Returns the view to its laid-out position. The listener makes it visible at the start,
        // so it can be seen while sliding in.
        view.animate().setDuration(duration).translationY(0f).setListener(ShowAnimatorListener(view)).start()
    }

    fun slideOutUp(view: View, duration: Long = 175) {
        // Moves the view up by its own height, for example to -120 for a 120-pixel view, and the
        // listener sets it GONE when the slide finishes.
        view.animate().setDuration(duration).translationY((-1 * view.height).toFloat()).setListener(HideAnimatorListener(view)).start()
    }

    fun slideToY(view: View, y: Float, duration: Long = 175) {
        // Slides to the given offset, then hides the view when the animation ends.
        view.animate().setDuration(duration).translationY(y).setListener(HideAfterSlideListener(view)).start()
    }

    fun resetTranslationY(view: View, y: Float, duration: Long = 175) {
        // Always animates back to 0, showing the view at both the start and the end.
        view.animate().setDuration(duration).translationY(0f).setListener(ShowAfterSlideListener(view)).start()
    }

    /**
     * Like translateViewY, but with a longer default duration and a default target of 0, which
     * restores the laid-out position.
     */
    fun translateChildY(child: View, duration: Long = 225, translationY: Float = 0f) {
        child.clearAnimation()
        child.animate().setDuration(duration).translationY(translationY)
    }

    /**
     * Returns a color resource id rather than a color int, so callers must resolve it. Unknown
     * groups get Transparent.
     */
    fun getAlertColor(alertGroup: String): Int {
        return when {
            isCriticalGroup(alertGroup) -> R.color.Thunderbird
            isServiceAlertGroup(alertGroup) -> R.color.Amber
            else -> R.color.Transparent
        }
    }

    /**
     * Critical outranks service. The first critical group returns at once; otherwise one or more
     * service groups pick the service selector. For example, [general_alert, update_failure] gives
     * the critical selector, [service_alert] gives the service one, and an empty list gives the
     * default.
     */
    fun getTabCounterColor(alertGroups: List<DeviceStatusModel>): Int {
        var serviceCount = 0

        for(alertGroup  in alertGroups) {
            if(isCriticalGroup(alertGroup.group)) {
                return R.color.device_alert_status_critical_tab_counter_selector
            } else if(isServiceAlertGroup(alertGroup.group)) {
                serviceCount += 1
            }
        }

        return if(serviceCount > 0) {
            R.color.device_alert_status_service_tab_counter_selector
        } else {
            R.color.device_alert_tab_selector
        }
    }

    fun getAlertTextColor(alertGroup: String): Int {
        return when {
            // Critical and unrecognized groups share the default text color; only service groups
            // use the tertiary one.
            isCriticalGroup(alertGroup) -> R.color.text_color
            isServiceAlertGroup(alertGroup) -> R.color.tertiary_text_color
            else -> R.color.text_color
        }
    }

    fun getHyperlinkColor(url: String): Int {
        // Uses the disabled color when LabelFormatter.isBlank reports the url as blank.
        return if(LabelFormatter.isBlank(url)) R.color.requests_hyperlink_disabled else R.color.requests_hyperlink_enabled
    }

    fun isCriticalGroup(alertGroup: String): Boolean {
        // These three exact, case-sensitive names are the only critical groups.
        return alertGroup == "critical_warning" || alertGroup == "update_failure" || alertGroup == "validation_failure"
    }

    fun isServiceAlertGroup(alertGroup: String): Boolean {
        return alertGroup == "service_alert" || alertGroup == "general_alert"
    }
}
