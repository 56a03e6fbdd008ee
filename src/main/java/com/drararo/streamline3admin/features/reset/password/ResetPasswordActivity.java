/*
 * Hosts the password-reset flow in one screen. On a fresh start it shows the reset form fragment.
 * Its fragments call back through the ResetPasswordHost methods to swap in the confirmation
 * fragment or go back to sign-in.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

public class ResetPasswordActivity extends BaseActivity implements ResetPasswordHost {

    public static void launch(Context context) {
        Intent intent = new Intent(context, ResetPasswordActivity.class);
        ContextCompat.startActivity(context, intent, null);
    }

    @Override
    public void navigateToSignin() {
        SigninActivity.startClearingTask(this, true);
    }

    @Override
    public void showConfirmation() {
        replaceFragment(ResetPasswordConfirmationFragment.newInstance());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_reset_password);

        // This runs only on a fresh start, because after recreation the fragment already shown is
        // restored and replacing it would send the user back to the form.
        if (savedInstanceState == null) {
            showResetForm();
        }
    }

    @Override
    public boolean isItemHandled(int resultCode) {
        // Only result code 404 is reported as handled, and every other code returns false.
        return (resultCode == 404);
    }

    public void showResetForm() {
        replaceFragment(ResetPasswordFragment.newInstance());
    }
}
