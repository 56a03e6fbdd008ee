/*
 * Adds the sign-in navigation the confirmation presenter needs to ActivityView.
 */
package com.drararo.streamline3admin.features.reset.password;

import com.drararo.streamline3admin.recycler.ActivityView;

public interface ResetPasswordConfirmationView extends ActivityView {
    void navigateToSignin();
}
