/*
 * Hosts the passcode flow as an activity that swaps fragments in and serves as the
 * PasscodeSignupView those fragments call back into. On first creation it picks a start mode:
 * SIGNIN when user preferences report passcode setup complete, otherwise CHOICE, unless the
 * launching intent carries a mode, which wins. Later callbacks either replace the current fragment
 * (choice, entry, saved, sign-in) or move to another activity (dashboard, sign-in). start packs
 * the mode into the intent extras that onCreate reads back.
 */
package com.drararo.streamline3admin.features.passcode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.activities.BaseActivity;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.features.dashboard.DashboardActivity;
import com.drararo.streamline3admin.features.signin.SigninActivity;

public class PasscodeActivity extends BaseActivity implements PasscodeSignupView {

    private CoordinatorLayout snackbarPanel;

    @Override
    public void clearAllDigits() {
        replaceFragment(new PasscodeChoiceFragment());
    }

    @Override
    public void dismiss() {
        DashboardActivity.launch(this);
    }

    private PasscodeStartMode getStartMode() {
        UserPreferences preferences = new UserPreferences();
        PasscodeStartMode mode = PasscodeStartMode.CHOICE;
        if (preferences.isPasscodeSetupComplete()) {
            mode = PasscodeStartMode.SIGNIN;
        }
        return mode;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passcode);

        snackbarPanel = findViewById(R.id.snackbarPanel);

        PasscodeStartMode mode = getStartMode();
        Bundle startIntentBundle = getIntent().getExtras();
        if (startIntentBundle != null) {
            // The extra holds an ordinal written by start, so it must be a valid index into
            // PasscodeStartMode.values(); when the key is absent, the ordinal of the
            // preference-based mode is the default. For example, start(activity, SIGNIN) stores 1,
            // which maps back to SIGNIN.
            mode = PasscodeStartMode.values()[startIntentBundle.getInt(PASSCODE_ACTIVITY_START_MODE, mode.ordinal())];
        }

        // When the activity is recreated with saved state, no fragment is added here, so the
        // fragment the FragmentManager restores is not stacked over by a new one.
        if (savedInstanceState == null) {
            switch (mode) {
                case CHOICE:
                    clearAllDigits();
                    break;
                case SIGNIN:
                    showSigninFragment();
                    break;
            }
        }
    }

    @Override
    public void onPasscodeConfirmed() {
        replaceFragment(new PasscodeSavedFragment());
    }

    @Override
    public void showPasscodePair(String passcodeBefore, String passcodeAfterPassthrough) {
        SigninActivity.startWithErrors(this, passcodeBefore, passcodeAfterPassthrough, false);
    }

    @Override
    public void showEnterPasscode() {
        replaceFragment(new PasscodeEntryFragment());
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        SigninActivity.startClearingTask(this, enabled);
    }

    /** Shows {@link PasscodeSigninFragment} unless it is already showing. */
    public void showSigninFragment() {
        String fragmentName = PasscodeSigninFragment.class.getName();
        FragmentManager manager = getSupportFragmentManager();
        Fragment f = manager.findFragmentByTag(fragmentName);
        // A fragment found by this tag but not attached still counts as absent and gets replaced.
        if ((f == null) || !f.isAdded()) {
            replaceFragment(new PasscodeSigninFragment());
        }
    }

    @Override
    public void showSnackbar(String text) {
        SnackbarHelper.showDefaultSnackbar(this, snackbarPanel, text);
    }

    public static void start(Activity activityFrom, PasscodeStartMode mode) {
        Intent i = new Intent(activityFrom, PasscodeActivity.class);
        Bundle intentBundle = new Bundle();
        // The mode is stored as an ordinal, so onCreate must index the same enum order.
        intentBundle.putInt(PASSCODE_ACTIVITY_START_MODE, mode.ordinal());
        i.putExtras(intentBundle);
        activityFrom.startActivity(i);
    }

    public enum PasscodeStartMode { CHOICE, SIGNIN }

    private static final String PASSCODE_ACTIVITY_START_MODE = "PasscodeActivityStartMode";
}
