/*
 * Carries one string resource id, fixed at construction and read through getResId.
 */
package com.drararo.streamline3admin.common.miscellaneous;

import androidx.annotation.StringRes;

public class StringResourceHolder {
    @StringRes
    private int resId;

    public StringResourceHolder(@StringRes int resId) {
        this.resId = resId;
    }

    public @StringRes int getResId() {
        return resId;
    }
}
