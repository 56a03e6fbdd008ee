/*
 * Maps model values and strings to drawable resource ids for list rows, device details and user
 * badges. Each method is a pure lookup with a fixed order of checks, and every unmatched case
 * falls back to a transparent drawable rather than null. Some lookups compare against strings
 * loaded from ResourceProvider, so those results follow the current resource values.
 */
package com.drararo.streamline3admin.common.utilities

import com.drararo.streamline3admin.R
import com.drararo.streamline3admin.resources.ResourceProvider
import com.drararo.streamline3admin.features.devices.common.DeviceModel
import com.drararo.streamline3admin.features.devices.details.common.DeviceStatusModel
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel
import com.drararo.streamline3admin.features.users.common.UserTypeModel

object IconResolver {
    /**
     * Picks the strongest alert across all groups. The first critical group returns the red icon
     * at once, otherwise any service-alert group gives yellow. For example, [service, critical]
     * gives ic_alert, because the loop returns on the critical entry. An empty list gives the 20dp
     * transparent icon.
     */
    fun getAlertIconForDevices(alertGroups: List<DeviceStatusModel>): Int {
        var yellowFlagCount = 0

        for (deviceStatus in alertGroups) {
            if (AndroidUtils.isCriticalGroup(deviceStatus.group)) {
                return R.drawable.ic_alert
            } else if (AndroidUtils.isServiceAlertGroup(deviceStatus.group)) {
                yellowFlagCount++
            }
        }

        if (yellowFlagCount > 0) {
            return R.drawable.ic_alert_yellow
        }

        return R.drawable.ic_transparent_20dp
    }

    /**
     * The critical check runs first, so a group that both AndroidUtils checks accept gets the red
     * rounded header.
     */
    fun getAlertGroupIcon(alertGroup: String) : Int {
        return if (AndroidUtils.isCriticalGroup(alertGroup)) {
            R.drawable.rectangle_red_top_left_right_radius_4dp
        } else if (AndroidUtils.isServiceAlertGroup(alertGroup)) {
            R.drawable.rectangle_amber_top_left_right_radius_4dp
        } else {
            R.drawable.ic_transparent
        }
    }

    /**
     * Two of the three listed subtypes share one dark-blue logo. Any other subtype gets the 20dp
     * transparent spacer.
     */
    fun getDeviceSubtypeIcon(subtype: DeviceModel.DeviceSubType) : Int {
        return when (subtype) {
            DeviceModel.DeviceSubType.Streamline3PC -> R.drawable.ic_streamline_logo_dark_blue
            DeviceModel.DeviceSubType.TimelockPC -> R.drawable.ic_timelock_logo_dark_blue
            DeviceModel.DeviceSubType.Streamline3Mobile -> R.drawable.ic_streamline_logo_dark_blue
            else -> R.drawable.ic_transparent_20dp
        }
    }

    /**
     * White counterpart of getDeviceSubtypeIcon. Note that its fallback is the plain transparent
     * drawable, not the 20dp one.
     */
    fun getDeviceSubtypeAltIcon(subtype: DeviceModel.DeviceSubType) : Int {
        return when (subtype) {
            DeviceModel.DeviceSubType.Streamline3PC -> R.drawable.ic_streamline_logo_white
            DeviceModel.DeviceSubType.TimelockPC -> R.drawable.ic_timelock_logo_white
            DeviceModel.DeviceSubType.Streamline3Mobile -> R.drawable.ic_streamline_logo_white
            else -> R.drawable.ic_transparent
        }
    }

    /**
     * Only Mobile and Machine have icons, and every other type keeps a 20dp transparent
     * placeholder.
     */
    fun getDeviceTypeIcon(deviceType: DeviceModel.DeviceType) : Int {
        return when (deviceType) {
            DeviceModel.DeviceType.Mobile -> R.drawable.ic_device_mobile
            DeviceModel.DeviceType.Machine -> R.drawable.ic_desktop_windows
            else -> R.drawable.ic_transparent_20dp
        }
    }

    /**
     * The association type takes priority. The device type is consulted only when the association
     * string matches none of the listed values, and an unrecognised device type ends on the
     * multiple-devices icon.
     */
    fun getMediaRowIcon(rowItem: MediaCommonRowModel, resources: ResourceProvider) : Int {
        return when (rowItem.association.type) {
            "user", "localuser", "serveruser", "serverconnection" -> R.drawable.ic_user_black
            "company" -> R.drawable.ic_company
            "category" -> R.drawable.ic_category
            "devices" -> R.drawable.ic_multiple_devices
            else -> {
                when (rowItem.deviceType) {
                    MediaCommonRowModel.DeviceType.Android, MediaCommonRowModel.DeviceType.Ios -> R.drawable.ic_phone
                    MediaCommonRowModel.DeviceType.Windows -> R.drawable.ic_desktop
                    else -> R.drawable.ic_multiple_devices
                }
            }
        }
    }

    /**
     * Same decision order as getMediaRowIcon, applied to web rows and their own DeviceType enum.
     */
    fun getWebRowIcon(rowItem: WebCommonRowModel, resources: ResourceProvider) : Int {
        return when (rowItem.association.type) {
            "user", "localuser", "serveruser", "serverconnection" -> R.drawable.ic_user_black
            "company" -> R.drawable.ic_company
            "category" -> R.drawable.ic_category
            "devices" -> R.drawable.ic_multiple_devices
            else -> {
                when (rowItem.deviceType) {
                    WebCommonRowModel.DeviceType.Android, WebCommonRowModel.DeviceType.Ios -> R.drawable.ic_phone
                    WebCommonRowModel.DeviceType.Windows -> R.drawable.ic_desktop
                    else -> R.drawable.ic_multiple_devices
                }
            }
        }
    }

    /**
     * Position in machine_configuration_keys decides the icon, so the array's order must match
     * these ten branches. Branches are tried in order, so the first equal entry wins when the
     * array has duplicates. If the array is shorter than ten, an index is only read, and fails,
     * once all earlier entries have failed to match.
     */
    fun getMachineConfigIcon(key: String, resources: ResourceProvider) : Int {
        val keyArray = resources.getStringArray(R.array.machine_configuration_keys)
        return when (key) {
            keyArray[0] -> R.drawable.ic_device_permission_social_beta
            keyArray[1] -> R.drawable.ic_device_permission_enable_local_user_management
            keyArray[2] -> R.drawable.ic_device_permission_social_bell
            keyArray[3] -> R.drawable.ic_device_permission_social_google
            keyArray[4] -> R.drawable.ic_device_permission_social_facebook
            keyArray[5] -> R.drawable.ic_device_permission_social_instagram
            keyArray[6] -> R.drawable.ic_device_permission_social_pinterest
            keyArray[7] -> R.drawable.ic_device_permission_social_twitter
            keyArray[8] -> R.drawable.ic_device_permission_social_youtube
            keyArray[9] -> R.drawable.ic_device_permission_social_skype
            else -> R.drawable.ic_transparent
        }
    }

    /**
     * An icon is chosen only when the row type is exactly "media" and its mediaType is one of the
     * two checked values. Everything else, including a null type, stays transparent.
     */
    fun getMediaTypeIcon(rowItem: MediaCommonRowModel, resources: ResourceProvider) : Int {
        var value = R.drawable.ic_transparent

        if (rowItem.type != null && rowItem.type == "media") {
            if (rowItem.mediaType != null) {
                if (rowItem.mediaType == MediaCommonRowModel.MediaType.Youtube) {
                    value = R.drawable.ic_logo_youtube_solidblack
                }
                if (rowItem.mediaType == MediaCommonRowModel.MediaType.Vimeo) {
                    value = R.drawable.ic_logo_vimeo_solidblack
                }
            }
        }

        return value
    }

    /**
     * Matches are whole-string and ignore case, so "Everyone" never catches "Everyone 10+". A null
     * rating makes every comparison false and yields the transparent drawable.
     */
    fun getEsrbRatingIcon(rowItem: MobileCommonRowModel) : Int {
        return when {
            rowItem.rating?.equals("Adults only", true) == true -> R.drawable.img_esrb_rating_adults_only
            rowItem.rating?.equals("Everyone", true) == true -> R.drawable.img_esrb_rating_everyone
            rowItem.rating?.equals("Everyone 10+", true) == true -> R.drawable.img_esrb_rating_everyone_10_plus
            rowItem.rating?.equals("Mature", true) == true -> R.drawable.img_esrb_rating_mature
            rowItem.rating?.equals("Teen", true) == true -> R.drawable.img_esrb_rating_teen
            else -> R.drawable.ic_transparent
        }
    }

    /**
     * The label is compared case-insensitively with localized strings, so it must come from the
     * same locale's resources to match.
     */
    fun getSocialMediaIcon(label: String, resources: ResourceProvider) : Int {
        return when {
            resources.getString(R.string.s3_account_social_media_facebook).equals(label, true) -> R.drawable.ic_social_facebook
            resources.getString(R.string.s3_account_social_media_twitter).equals(label, true) -> R.drawable.ic_social_twitter
            resources.getString(R.string.s3_account_social_media_youtube).equals(label, true) -> R.drawable.ic_social_youtube
            resources.getString(R.string.s3_account_social_media_instagram).equals(label, true) -> R.drawable.ic_social_instagram
            else -> R.drawable.ic_transparent
        }
    }

    /**
     * Keys on the raw type string. Unknown or empty types get the 20dp transparent placeholder.
     */
    fun getUserTypeIcon(userType: UserTypeModel) : Int {
        return when (userType.type) {
            "console_admin" -> R.drawable.ic_console_admin
            "requests_admin" -> R.drawable.ic_process_admin
            else -> R.drawable.ic_transparent_20dp
        }
    }

    /**
     * Falls back to the 20dp transparent drawable even though the matched icons are 16dp variants.
     */
    fun getUserTypeSmallIcon(userType: UserTypeModel) : Int {
        return when (userType.type) {
            "console_admin" -> R.drawable.ic_console_admin_16dp
            "requests_admin" -> R.drawable.ic_process_admin_16dp
            else -> R.drawable.ic_transparent_20dp
        }
    }

    /**
     * Same type keys as the other badge lookups, returning the checked 16dp variants.
     */
    fun getUserTypeCheckedIcon(userType: UserTypeModel) : Int {
        return when (userType.type) {
            "console_admin" -> R.drawable.ic_console_admin_checked_16dp
            "requests_admin" -> R.drawable.ic_process_admin_checked_16dp
            else -> R.drawable.ic_transparent_20dp
        }
    }
}
