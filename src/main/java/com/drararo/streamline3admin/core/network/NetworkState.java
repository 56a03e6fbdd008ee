/*
 * Immutable load status with an optional message and cause; the throwable constructor fills the
 * message from the throwable, so the UI can show text for either kind of failure.
 */
package com.drararo.streamline3admin.core.network;

/**
 * The state of a paged load, posted by the data sources. LOADING (also named INITIAL and IDLE) and
 * LOADED (also named SUCCESS) are shared instances, so callers may compare them by identity; a
 * failure carries either a message or the throwable.
 */
public class NetworkState {

    public static final NetworkState LOADING = new NetworkState(NetworkStatus.RUNNING);
    public static final NetworkState INITIAL = LOADING;
    /**
     * Because these are aliases, IDLE.getStatus() returns RUNNING and IDLE == LOADING holds.
     */
    public static final NetworkState IDLE = LOADING;
    public static final NetworkState LOADED = new NetworkState(NetworkStatus.SUCCESS);
    public static final NetworkState SUCCESS = LOADED;

    private final NetworkStatus status;
    private final String message;
    private final Throwable throwable;

    /**
     * A new instance built with RUNNING is not identical to LOADING, so identity checks match only
     * the shared constants.
     */
    public NetworkState(NetworkStatus status) {
        this(status, null, null);
    }

    public NetworkState(NetworkStatus status, String message) {
        this(status, message, null);
    }

    public NetworkState(NetworkStatus status, Throwable throwable) {
        // A null throwable leaves both the message and the throwable null.
        this(status, throwable == null ? null : throwable.getMessage(), throwable);
    }

    private NetworkState(NetworkStatus status, String message, Throwable throwable) {
        this.status = status;
        this.message = message;
        this.throwable = throwable;
    }

    public NetworkStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Throwable getThrowable() {
        return throwable;
    }

    /**
     * Returns the same object as getThrowable.
     */
    public Throwable getError() {
        return throwable;
    }
}
