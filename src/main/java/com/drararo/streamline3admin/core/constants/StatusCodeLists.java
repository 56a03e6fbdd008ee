/*
 * Arrays.asList makes the list fixed-size, so callers can read and search it, but add or remove
 * throws UnsupportedOperationException.
 */
package com.drararo.streamline3admin.core.constants;

import java.util.Arrays;
import java.util.List;

/**
 * HTTP status codes that a screen may answer itself (BaseActivity.isItemHandled) before the
 * generic error banner is shown: 401 on sign in, 404 on password reset.
 */
public final class StatusCodeLists {

    public static final List<Integer> statusCodes = Arrays.asList(401, 404);

    private StatusCodeLists() {
    }
}
