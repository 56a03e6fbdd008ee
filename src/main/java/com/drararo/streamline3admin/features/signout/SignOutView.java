/*
 * Sign-out dialog contract, which adds only the move back to the sign-in screen.
 */
package com.drararo.streamline3admin.features.signout;

import com.drararo.streamline3admin.recycler.ActivityView;

/**
 * What SignOutViewModel asks of the sign-out dialog.
 */
public interface SignOutView extends ActivityView {
    void navigateToSignIn();
}
