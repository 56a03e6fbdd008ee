/*
 * An empty state type; parcel reads rebuild it with the no-argument constructor.
 */
package com.drararo.streamline3admin.features.requests.media.common;

/**
 * State of the media requests screen. It has no fields: the lists keep their own state.
 */
public final class RequestsMediaModelState {
    public RequestsMediaModelState() {
    }
}
