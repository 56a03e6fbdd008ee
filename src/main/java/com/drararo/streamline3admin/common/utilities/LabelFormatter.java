/*
 * Converts model enums and raw strings into lowercase keys or into labels read through a
 * ResourceProvider. Device, toggle, notification and audience values map through fixed branches to
 * keys or resource ids, with an empty string or a fallback word when nothing matches. The
 * blank-string helpers treat null and whitespace-only input as missing and swap in a fallback. The
 * frequency helpers share one pattern: an empty frequency gets a default, the value is matched
 * case-insensitively, and daily or weekly variants format the selected time or weekday into a
 * resource string.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.devices.common.DeviceModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.settings.notifications.admins.common.TriStateConfigModelState;
import com.drararo.streamline3admin.features.settings.notifications.common.NotificationsConfigGeneralModel;

import org.joda.time.LocalDate;

public class LabelFormatter {

    /**
     * Switching on a null enum throws NullPointerException, so callers must pass a value;
     * constants other than Mobile and Machine yield an empty key.
     */
    public static String getDeviceTypeKey(DeviceModel.DeviceType deviceType) {
        switch (deviceType) {
            case Mobile:
                return "mobile";
            case Machine:
                return "machine";
            default:
                return "";
        }
    }

    /**
     * -1 marks an unmapped subtype, and the check below accepts only positive ids, so such
     * subtypes return an empty string without a resource lookup.
     */
    public static String getDeviceSubTypeLabel(DeviceModel.DeviceSubType deviceSubType, ResourceProvider resourceProvider) {
        int labelId;

        switch (deviceSubType) {
            case Streamline3PC:
                labelId = R.string.device_details_sub_type_streamline3_pc;
                break;
            case TimelockPC:
                labelId = R.string.device_details_sub_type_timelock_pc;
                break;
            case Streamline3Mobile:
                labelId = R.string.device_details_sub_type_streamline3_mobile;
                break;
            default:
                labelId = -1;
                break;
        }

        return labelId > 0
                ? resourceProvider.getString(labelId)
                : "";
    }

    /**
     * Whitespace-only input counts as blank; for example, "  " trims to length 0 and returns true.
     */
    public static boolean isBlank(String str) {
        return null == str || str.trim().length() == 0;
    }

    /**
     * Uses the same blank test as isBlank; only the fallback resource differs from the two helpers
     * that follow.
     */
    public static String phoneOrNotAvailable(String contact, ResourceProvider resourceProvider) {
        return (contact != null && contact.trim().length() != 0)
                ? contact
                : resourceProvider.getString(R.string.requests_mobile_no_available);
    }

    public static String orRequesterEmptyState(String contact, ResourceProvider resourceProvider) {
        return (contact != null && contact.trim().length() != 0)
                ? contact
                : resourceProvider.getString(R.string.requests_mobile_requester_empty_state);
    }

    public static String orUnknown(String value, ResourceProvider resourceProvider) {
        return (value != null && value.trim().length() != 0)
                ? value
                : resourceProvider.getString(R.string.missing_data_unknown);
    }

    /**
     * Unlike its neighbours, this method builds its fallback as a fixed word in code instead of
     * reading a localized resource.
     */
    public static String orNone(String value) {
        return (value != null && value.trim().length() != 0)
                ? value
                : ("n").toUpperCase() + "one";
    }

    /**
     * The fallback is returned as given, so it may itself be null or blank.
     */
    public static String firstNonBlank(String firstValue, String fallbackValue) {
        if ((firstValue == null) || (firstValue.trim().length() == 0)) {
            return fallbackValue;
        } else {
            return firstValue;
        }
    }

    /**
     * Null and any value other than ENABLED or DISABLED give "none".
     */
    public static String getToggleStateKey(TriState triState) {
        if (TriState.ENABLED == triState) {
            return "enabled";
        } else if (TriState.DISABLED == triState) {
            return "disabled";
        } else {
            return "none";
        }
    }

    /**
     * frequency must not be null, since equals is called on it, and an empty string is read as
     * hourly. Matching ignores case: "now" gives the on-change label, "hourly" the hourly label,
     * and "daily" formats selectedTime into its resource. Anything else, such as "weekly", is
     * returned unchanged as the label.
     */
    public static String getFrequencyLabel(String frequency, int selectedDay, int selectedTime, ResourceProvider resourceProvider) {
        if (frequency.equals("")) {
            frequency = "hourly";
        }

        String frequencyLabel = "";

        if (frequency.equalsIgnoreCase("now")) {
            frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_on_change);
        } else if (frequency.equalsIgnoreCase("hourly")) {
            frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_hourly);
        } else if (frequency.equalsIgnoreCase("daily")) {
            frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_common_frequency_daily_formatted, selectedTime);
        } else {
            frequencyLabel = frequency;
        }

        return frequencyLabel;
    }

    public static String getDefaultFrequencyLabel(String frequency, ResourceProvider resourceProvider) {
        // The zero day and time reach the resource only in the daily branch, where a time of 0 is
        // formatted.
        return getFrequencyLabel(frequency, 0, 0, resourceProvider);
    }

    /**
     * frequency must not be null, and an empty string becomes daily. A selectedDay of -1 selects
     * the plain daily or weekly label, with no time or weekday. Any other value uses the formatted
     * report resources. Frequencies other than daily and weekly return an empty string in both
     * branches.
     */
    public static String getReportFrequencyLabel(String frequency, int selectedDay, int selectedTime, ResourceProvider resourceProvider) {
        if (frequency.equals("")) {
            frequency = "daily";
        }

        String frequencyLabel = "";

        if (selectedDay == -1) {
            if (frequency.equalsIgnoreCase("daily")) {
                frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_daily);
            } else if (frequency.equalsIgnoreCase("weekly")) {
                frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_weekly);
            }
        } else {
            // selectedDay is zero-based while Joda weekdays run 1 to 7 from Monday, so 0 gives
            // Monday's name and 6 Sunday's, in the default locale. The weekday is resolved before
            // the frequency is checked, so a selectedDay outside 0 to 6 throws from withDayOfWeek
            // even for daily.
            String dayOfWeek = new LocalDate().withDayOfWeek(selectedDay + 1).dayOfWeek().getAsText();

            if (frequency.equalsIgnoreCase("daily")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_reports_frequency_daily_formatted, selectedTime);
            } else if (frequency.equalsIgnoreCase("weekly")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_reports_frequency_weekly_formatted, dayOfWeek);
            }
        }

        return frequencyLabel;
    }

    /**
     * Null and any unlisted status map to "unavailable".
     */
    public static String getNotificationStateKey(NotificationsConfigGeneralModel.ReportStatus state) {
        if (NotificationsConfigGeneralModel.ReportStatus.ENABLED == state) {
            return "enabled";
        } else if (NotificationsConfigGeneralModel.ReportStatus.DISABLED == state) {
            return "disabled";
        } else if (NotificationsConfigGeneralModel.ReportStatus.UNSUBSCRIBED == state) {
            return "unsubscribed";
        } else {
            return "unavailable";
        }
    }

    /**
     * frequency must not be null, and empty means hourly. Every non-hourly value resolves the
     * weekday first, so selectedDay must be 0 to 6 there. Values other than daily and weekly,
     * including "now", end as an empty string.
     */
    public static String getScheduleFrequencyLabel(String frequency, int selectedDay, int selectedTime, ResourceProvider resourceProvider) {
        if (frequency.equals("")) {
            frequency = "hourly";
        }

        String frequencyLabel = "";

        if (frequency.equalsIgnoreCase("hourly")) {
            frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_hourly);
        } else {
            String dayOfWeek = new LocalDate().withDayOfWeek(selectedDay + 1).dayOfWeek().getAsText();

            if (frequency.equalsIgnoreCase("daily")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_common_frequency_daily_formatted, selectedTime);
            } else if (frequency.equalsIgnoreCase("weekly")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_common_frequency_weekly_formatted, dayOfWeek);
            }
        }

        return frequencyLabel;
    }

    /**
     * Same as getScheduleFrequencyLabel, except that "now" is recognised first and maps to the
     * on-change label without touching selectedDay.
     */
    public static String getFrequencyLabelWithOnChange(String frequency, int selectedDay, int selectedTime, ResourceProvider resourceProvider) {
        if (frequency.equals("")) {
            frequency = "hourly";
        }

        String frequencyLabel = "";

        if (frequency.equalsIgnoreCase("now")) {
            frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_on_change);
        } else if (frequency.equalsIgnoreCase("hourly")) {
            frequencyLabel = resourceProvider.getString(R.string.notifications_common_frequency_hourly);
        } else {
            String dayOfWeek = new LocalDate().withDayOfWeek(selectedDay + 1).dayOfWeek().getAsText();

            if (frequency.equalsIgnoreCase("daily")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_common_frequency_daily_formatted, selectedTime);
            } else if (frequency.equalsIgnoreCase("weekly")) {
                frequencyLabel = resourceProvider.getFormattedString(R.string.notifications_common_frequency_weekly_formatted, dayOfWeek);
            }
        }

        return frequencyLabel;
    }

    /**
     * The matched label is lowercased; null or any other audience type gives an empty string.
     */
    public static String getRecipientGroupLabel(ResourceProvider resourceProvider, TriStateConfigModelState.AudienceType audienceType) {
        int labelId;
        if (audienceType == TriStateConfigModelState.AudienceType.ADMINS) {
            labelId = R.string.settings_notifications_admins;
        } else if (audienceType == TriStateConfigModelState.AudienceType.USERS) {
            labelId = R.string.settings_notifications_users;
        } else {
            labelId = -1;
        }

        return labelId > 0
                ? resourceProvider.getString(labelId).toLowerCase()
                : "";
    }

    /**
     * Starts from the unknown label and replaces it only when the type equals "media" exactly
     * (case-sensitive) and a media type is set. Media types other than Vimeo and Youtube keep the
     * unknown label.
     */
    public static String getMediaChannelLabel(MediaCommonRowModel item, ResourceProvider resourceProvider) {
        String channelName = resourceProvider.getString(R.string.missing_data_unknown);

        if (item.getType() != null && item.getType().equals("media") && item.getMediaType() != null) {
            if (item.mediaType == MediaCommonRowModel.MediaType.Vimeo) {
                channelName = resourceProvider.getString(R.string.media_information_details_vimeo_channel);
            }
            if (item.mediaType == MediaCommonRowModel.MediaType.Youtube) {
                channelName = resourceProvider.getString(R.string.media_information_details_youtube_channel);
            }
        }

        return channelName;
    }
}
