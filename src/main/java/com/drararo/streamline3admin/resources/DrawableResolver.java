/*
 * Turns a drawable resource id into a Drawable object.
 */
package com.drararo.streamline3admin.resources;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;

public interface DrawableResolver {

    Drawable getDrawable(@DrawableRes int resId);
}
