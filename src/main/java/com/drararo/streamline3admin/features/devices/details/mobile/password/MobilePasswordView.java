/*
 * Operations a mobile password screen exposes for loading, hiding the keyboard, filling from a
 * Bundle, and applying style resources to the screen and its title.
 */
package com.drararo.streamline3admin.features.devices.details.mobile.password;

import android.os.Bundle;

import androidx.annotation.StyleRes;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface MobilePasswordView extends ActivityView {
    void showLoading();
    void dismissKeyboard();
    void showPasswordFromBundle(Bundle devicePasswordBundle);
    void showStyleResource(@StyleRes int styleResource);
    void showTitleStyleResource(@StyleRes int titleStyleResource);
}
