/*
 * Wraps Joda-Time so that every local value uses the JVM default zone, read afresh on each call.
 * The conversions change only the zone attached to an instant and never the instant itself. The
 * recency checks compare against now() at the moment of the call.
 */
package com.drararo.streamline3admin.common.utilities;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Days;

/**
 * Conversions between the UTC times the API sends and the device's local time zone, and the
 * "how long ago" checks the screens make. Models keep UTC; the local value is derived on each read.
 */
public class DateTimeHelper {

    public static DateTime now() {
        return DateTime.now(DateTimeZone.getDefault());
    }

    /** The device's time zone id, e.g. "Europe/London", as the API expects it. */
    public static String getTimeZone() {
        return DateTimeZone.getDefault().getID();
    }

    public static DateTime convertUtcToLocal(DateTime utcDateTime) {
        return utcDateTime.withZone(DateTimeZone.getDefault());
    }

    public static DateTime convertLocalToUtc(DateTime localDateTime) {
        // withZone keeps the instant: 14:00 at UTC+2 becomes 12:00 UTC.
        return localDateTime.withZone(DateTimeZone.UTC);
    }

    // The other names the models use for the two conversions.
    public static DateTime toLocal(DateTime utcDateTime) {
        return convertUtcToLocal(utcDateTime);
    }

    public static DateTime toLocalDateTime(DateTime utcDateTime) {
        return convertUtcToLocal(utcDateTime);
    }

    public static DateTime toUtc(DateTime localDateTime) {
        return convertLocalToUtc(localDateTime);
    }

    public static DateTime toUtcDateTime(DateTime localDateTime) {
        return convertLocalToUtc(localDateTime);
    }

    /**
     * Whole calendar days from the first date to the second, in the second's zone: a time earlier
     * today gives 0, any time yesterday 1.
     */
    public static int daysBetween(DateTime from, DateTime to) {
        // Worked case with to in UTC+2: a from of 23:30 UTC is 01:30 on the next local day, so a
        // to of 09:00 that same local day gives 0, not the 1 that comparing raw dates would give.
        return Days.daysBetween(from.withZone(to.getZone()).toLocalDate(), to.toLocalDate()).getDays();
    }

    public static boolean isWithinPastHour(DateTime dateTime) {
        // The boundary is inclusive, and any later time, including a future timestamp, also
        // passes.
        return !dateTime.isBefore(now().minusHours(1));
    }

    public static boolean isWithinLast30Days(DateTime dateTime) {
        // minusDays steps back 30 calendar days in the default zone, which is not always 720 hours
        // across a daylight saving change.
        return !dateTime.isBefore(now().minusDays(30));
    }

    /** A device counts as online when it was last seen within the past hour. */
    public static boolean isRecent(DateTime dateTime) {
        return isWithinPastHour(dateTime);
    }
}
