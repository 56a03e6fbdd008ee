/*
 * Pins Joda's default zone to Europe/London around each test, so relative dates and UTC
 * conversions have fixed offsets. It then checks DateTimeFormats, DateTimeHelper and
 * LabelFormatter against text from AppResourceResolver. setZone and restoreZone work as a pair, so
 * the JVM-wide default is back in place for the next test class.
 */
package com.drararo.streamline3admin.common.utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.drararo.streamline3admin.common.views.TriState;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Dates and labels as the request, device and notification screens show them. */
@RunWith(RobolectricTestRunner.class)
public class FormattingTest {

    private final ResourceProvider resources = new AppResourceResolver();
    private DateTimeZone zone;

    @Before
    public void setZone() {
        // Saved before it is overwritten so that restoreZone can put it back after each test.
        zone = DateTimeZone.getDefault();
        DateTimeZone.setDefault(DateTimeZone.forID("Europe/London"));
    }

    @After
    public void restoreZone() {
        DateTimeZone.setDefault(zone);
    }

    @Test
    public void relativeDatesByCalendarDay() {
        DateTime now = DateTimeHelper.now();
        // Relative labels count calendar days, so 00:05 on the previous day reads "Yesterday"
        // however many hours have passed.
        DateTime earlierToday = now.withTime(0, 5, 0, 0);
        assertEquals("Today 00:05", DateTimeFormats.formatRelativeDate(earlierToday, resources));
        assertEquals("Yesterday 00:05", DateTimeFormats.formatRelativeDate(earlierToday.minusDays(1), resources));
        assertEquals("3 days ago 00:05", DateTimeFormats.formatRelativeDate(earlierToday.minusDays(3), resources));
        // Seven days back reads "A week ago", still with the clock time appended.
        assertEquals("A week ago 00:05", DateTimeFormats.formatRelativeDate(earlierToday.minusDays(7), resources));
        DateTime old = new DateTime(2020, 2, 29, 13, 45, DateTimeZone.getDefault());
        // A date beyond the relative range falls back to the full yyyy-MM-dd HH:mm form.
        assertEquals("2020-02-29 13:45", DateTimeFormats.formatRelativeDate(old, resources));
    }

    @Test
    public void utcTimesShowInTheLocalZone() {
        DateTime utc = new DateTime(2024, 7, 1, 12, 0, DateTimeZone.UTC);
        DateTime local = DateTimeHelper.convertUtcToLocal(utc);
        // London is on UTC+1 in July, so 12:00 UTC becomes 13:00 local.
        assertEquals(13, local.getHourOfDay());
        // Converting back gives the same instant, so the two conversions are inverses.
        assertEquals(utc.getMillis(), DateTimeHelper.convertLocalToUtc(local).getMillis());
        // The boundaries are probed one minute either side of the hour and one day either side of
        // 30 days.
        assertTrue(DateTimeHelper.isWithinPastHour(DateTimeHelper.now().minusMinutes(59)));
        assertFalse(DateTimeHelper.isWithinPastHour(DateTimeHelper.now().minusMinutes(61)));
        assertTrue(DateTimeHelper.isWithinLast30Days(DateTimeHelper.now().minusDays(29)));
        assertFalse(DateTimeHelper.isWithinLast30Days(DateTimeHelper.now().minusDays(31)));
    }

    @Test
    public void labelsFallBackForBlankValues() {
        assertEquals("Kiosk", LabelFormatter.orRequesterEmptyState("Kiosk", resources));
        // A value of only spaces counts as blank and gets the fallback text.
        assertEquals("Unknown requester", LabelFormatter.orRequesterEmptyState("   ", resources));
        assertEquals("None", LabelFormatter.orNone(null));
        assertEquals("fallback", LabelFormatter.firstNonBlank(" ", "fallback"));
        assertEquals("enabled", LabelFormatter.getToggleStateKey(TriState.ENABLED));
        // A null TriState maps to "none" rather than throwing.
        assertEquals("none", LabelFormatter.getToggleStateKey(null));
        // An empty key with these numbers labels "Hourly"; the report variant below maps "weekly"
        // to "Weekly".
        assertEquals("Hourly", LabelFormatter.getFrequencyLabel("", 0, 9, resources));
        assertEquals("Weekly", LabelFormatter.getReportFrequencyLabel("weekly", -1, 0, resources));
    }
}
