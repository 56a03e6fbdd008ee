/*
 * Exposes one shared instance whose isDebugEnabled always returns the compile-time constant false.
 */
package com.drararo.streamline3admin.common.utilities;

public final class DebugFlags {

    private static final boolean debugEnabled = false;
    public static final DebugFlags instance = new DebugFlags();

    private DebugFlags() {}

    public final boolean isDebugEnabled() {
        return debugEnabled;
    }
}
