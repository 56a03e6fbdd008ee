/*
 * NetworkState holds one of these; its shared LOADING and LOADED instances use RUNNING and
 * SUCCESS.
 */
package com.drararo.streamline3admin.core.network;

/**
 * The phase of a paged load: running, finished, or failed.
 */
public enum NetworkStatus {
    RUNNING,
    SUCCESS,
    FAILED
}
