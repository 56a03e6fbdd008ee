/*
 * Its single method lets a lambda or method reference implement it.
 */
package com.drararo.streamline3admin.common.utilities;

/**
 * A source of elapsed time in milliseconds, for the click debounce checks.
 */
public interface Clock {
    long elapsedMillis();
}
