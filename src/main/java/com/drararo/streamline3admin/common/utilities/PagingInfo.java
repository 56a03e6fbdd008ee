/*
 * Plain mutable counters in public int fields, all starting at 0. Nothing here checks that the
 * categories add up to total.
 */
package com.drararo.streamline3admin.common.utilities;

/**
 * The tally RequestMessages.countItems makes of one batch of action results: how many there were
 * and how many were added, requested, removed, successful, failed or something else.
 */
public class PagingInfo {
    public int total;
    public int added;
    public int requested;
    public int removed;
    public int successful;
    public int errors;
    public int other;
}
