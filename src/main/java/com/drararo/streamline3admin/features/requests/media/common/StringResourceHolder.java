/*
 * Holds a string resource id and an integer extra, both zero unless a constructor sets them.
 */
package com.drararo.streamline3admin.features.requests.media.common;

import androidx.annotation.StringRes;

public class StringResourceHolder {

    private @StringRes
    int textResId;
    /**
     * Returned unchanged by getExtra, and zero when either of the first two constructors is used.
     */
    private int extra;

    public StringResourceHolder() {
        textResId = 0;
        extra = 0;
    }

    public StringResourceHolder(int textResId) {
        this.textResId = textResId;
        extra = 0;
    }

    public StringResourceHolder(int textResId, int extra, boolean boldText) {
        this.textResId = textResId;
        this.extra = extra;
    }

    public @StringRes
    int getTextResId() { return textResId; }

    public int getExtra() {
        return extra;
    }

}
