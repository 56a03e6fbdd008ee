/*
 * Turns Joda DateTime values into display strings, either in a fixed yyyy-MM-dd HH:mm form or as a
 * relative label whose text comes from string resources.
 */
package com.drararo.streamline3admin.common.utilities;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.resources.ResourceProvider;

import org.joda.time.DateTime;

public class DateTimeFormats {

    public static String formatDateTime(DateTime dateTime) {
        return formatWithPattern(dateTime, "yyyy-MM-dd HH:mm");
    }

    public static String formatWithPattern(DateTime dateTime, String pattern) {
        return dateTime.toString(pattern);
    }

    /**
     * A day count from DateTimeHelper picks the label. A count of 0 or 1 uses the today or
     * yesterday prefix, 2 to 6 also pass the count, and 7 uses the week prefix. Any other value,
     * such as 8 or a negative count, falls back to the full date. For a count of 3, the days
     * resource receives 3 and the time, e.g. 09:30.
     */
    public static String formatRelativeDate(DateTime dateTime, ResourceProvider resourceProvider) {
        String formattedDateTime;
        int daysFromNow = DateTimeHelper.daysBetween(dateTime, DateTimeHelper.now());
        String formattedTime = dateTime.toString("HH:mm").toLowerCase();

        switch (daysFromNow) {
            case 0:
                formattedDateTime = resourceProvider.getFormattedString(R.string.requests_date_prefix_today, formattedTime);
                break;
            case 1:
                formattedDateTime = resourceProvider.getFormattedString(R.string.requests_date_prefix_yesterday, formattedTime);
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
                formattedDateTime = resourceProvider.getFormattedString(R.string.requests_date_prefix_days, daysFromNow, formattedTime);
                break;
            case 7:
                formattedDateTime = resourceProvider.getFormattedString(R.string.requests_date_prefix_week, formattedTime);
                break;
            default:
                formattedDateTime = formatDateTime(dateTime);
                break;
        }

        return formattedDateTime;
    }
}
