/*
 * Gives resource lookups behind one interface: strings, formatted and plural strings, dimensions,
 * integers and arrays. Callers such as ApiErrorParser read their texts through it, and the
 * implementation can be swapped.
 */
package com.drararo.streamline3admin.resources;

import android.content.res.Resources;

import androidx.annotation.ArrayRes;
import androidx.annotation.DimenRes;
import androidx.annotation.IntegerRes;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;

import java.util.HashMap;

public interface ResourceProvider {


    int getDimension(@DimenRes int id);


    String getString(@StringRes int id);

    String getFormattedString(@StringRes int id, Object... params);

    /**
     * Declared to throw NotFoundException when the array id names no resource.
     */
    int[] getIntArray(@ArrayRes int arrayRes) throws Resources.NotFoundException;

    String[] getStringArray(@ArrayRes int arrayResId);

    /**
     * Builds a string-to-string map from an array resource; it is declared to throw
     * NotFoundException for a missing id.
     */
    HashMap<String, String> getStringMap(@ArrayRes int arrayRes) throws Resources.NotFoundException;


    String getQuantityString(@PluralsRes int id, int quantity, Object... formatArgs);


    int getInteger(@IntegerRes int id);

}
