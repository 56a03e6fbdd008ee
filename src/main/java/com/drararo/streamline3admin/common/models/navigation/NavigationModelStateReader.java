/*
 * Static accessors for the menu titles held by a NavigationModelState, each returning its field as
 * stored with no fallback text; a null state throws NullPointerException.
 */
package com.drararo.streamline3admin.common.models.navigation;

/**
 * Has no instance state; all six methods are static.
 */
public class NavigationModelStateReader {

    public static String getDevicesMenuTitle(NavigationModelState state) {
        return state.devicesMenuTitle;
    }

    public static String getMediaRequestsMenuTitle(NavigationModelState state) {
        return state.mediaRequestsMenuTitle;
    }

    public static String getMobileRequestsMenuTitle(NavigationModelState state) {
        return state.mobileRequestsMenuTitle;
    }

    public static String getRequestsMenuTitle(NavigationModelState state) {
        return state.requestsMenuTitle;
    }

    public static String getUsersMenuTitle(NavigationModelState state) {
        return state.usersMenuTitle;
    }

    public static String getWebRequestsMenuTitle(NavigationModelState state) {
        return state.webRequestsMenuTitle;
    }

}
