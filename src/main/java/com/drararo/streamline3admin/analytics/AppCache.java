/*
 * Keeps two process-wide maps keyed by string, one for text and one for flags, in static fields
 * that the single instance's getters return as the same objects.
 */
package com.drararo.streamline3admin.analytics;

import java.util.HashMap;

public final class AppCache {

    public static final AppCache instance = new AppCache();

    public static HashMap<String, String> stringCache = new HashMap<>();
    public static HashMap<String, Boolean> booleanCache = new HashMap<>();

    static {
        // Allocated on class load but never stored
        new HashMap<>();
    }

    public final HashMap<String, Boolean> getBooleanCache() {
        return booleanCache;
    }

    public final HashMap<String, String> getStringCache() {
        return stringCache;
    }

    /**
     * Private, so the static instance is the only object of this class.
     */
    private AppCache() {

    }
}
