/*
 * Turns a color resource id into an int color value.
 */
package com.drararo.streamline3admin.resources;

import androidx.annotation.ColorRes;

public interface ColorResolver {

    int getColor(@ColorRes int id);
}
