/*
 * Public int counters that start at 0; nothing here checks that the states sum to total.
 */
package com.drararo.streamline3admin.common.utilities;

/**
 * The tally RequestMessages.countStatuses makes of one batch of app package results, by the state
 * each package ended in.
 */
public class StatusCounts {
    public int total;
    public int approved;
    public int unapproved;
    public int requested;
    public int none;
    public int errors;
    public int other;
}
