/*
 * Null-safe emptiness tests: a string passes only if it has a non-whitespace character, and a list
 * only if it holds at least one element.
 */
package com.drararo.streamline3admin.common.utilities;

import java.util.List;

public class ValueChecks {

    public static boolean isNotBlank(String str) {
        return null != str && str.trim().length() > 0;
    }

    public static <T> boolean isNonEmpty(List<T> value) {
        return (null != value) && (value.size() > 0);
    }
}
