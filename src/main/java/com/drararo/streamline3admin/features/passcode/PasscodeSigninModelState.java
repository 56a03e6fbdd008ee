/*
 * Holds the state of a passcode sign-in screen: a digit array with the current field index and
 * highlight flag, the joined passcode, error banner, message and visibility, and a failure
 * counter. The no-arg constructor gives an empty starting state, while the all-args constructor is
 * what PasscodeSigninModelState$$Parcelable uses to rebuild the state from a Parcel. Fields are
 * protected, so that wrapper in the same package reads them directly.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

public class PasscodeSigninModelState {
    /**
     * Length of the default digit array; the no-arg constructor fills exactly this many slots.
     */
    public static final int PASSCODE_DIGITS_COUNT = 4;
    public static final int PASSCODE_KEYS_COUNT = 12;

    protected int currentFieldIndex;
    protected boolean currentFieldHighlight;
    protected String[] passcodeDigits;

    protected String passcode;
    protected int errorVisibility;
    protected String errorBanner;
    protected String errorMessage;

    protected int failuresCounter;

    public PasscodeSigninModelState() {
        super();
        currentFieldIndex = 0;
        currentFieldHighlight = false;
        passcodeDigits = new String[PASSCODE_DIGITS_COUNT];
        // Empty strings rather than null, so length() calls and joins see "" in unfilled fields.
        passcodeDigits[0] = "";
        passcodeDigits[1] = "";
        passcodeDigits[2] = "";
        passcodeDigits[3] = "";
        passcode = "";
        // The error row starts hidden but still takes up space, since it is INVISIBLE and not
        // GONE.
        errorVisibility = View.INVISIBLE;
        errorBanner = "";
        errorMessage = "";
        failuresCounter = 0;
    }

    public PasscodeSigninModelState(int currentFieldIndex, boolean currentFieldHighlight, String[] passcodeDigits, String passcode, int errorVisibility, String errorBanner, String errorMessage, int failuresCounter) {
        this.currentFieldIndex = currentFieldIndex;
        this.currentFieldHighlight = currentFieldHighlight;
        // Stores the array reference as given; it is null when the parcel held -1.
        this.passcodeDigits = passcodeDigits;
        this.passcode = passcode;
        this.errorVisibility = errorVisibility;
        this.errorBanner = errorBanner;
        this.errorMessage = errorMessage;
        this.failuresCounter = failuresCounter;
    }

    public boolean getCurrentFieldHighlight() {
        return currentFieldHighlight;
    }

    public int getCurrentFieldIndex() {
        return currentFieldIndex;
    }

    public String getErrorBanner() {
        return errorBanner;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getErrorVisibility() {
        return errorVisibility;
    }

    public int getFailuresCounter() {
        return failuresCounter;
    }

    public String getPasscode() {
        return passcode;
    }

    /**
     * Returns the live array, so writes through it change this state.
     */
    public String[] getPasscodeDigits() {
        return passcodeDigits;
    }

    public void setCurrentFieldHighlight(boolean showHighlight) {
        this.currentFieldHighlight = showHighlight;
    }

    public void setCurrentFieldIndex(int currentIndex) {
        this.currentFieldIndex = currentIndex;
    }

    public void setErrorBanner(String message) {
        this.errorBanner = message;
    }

    public void setErrorMessage(String message) {
        this.errorMessage = message;
    }

    public void setErrorVisibility(int visibility) {
        this.errorVisibility = visibility;
    }

    public void setFailuresCounter(int failuresCounter) {
        this.failuresCounter = failuresCounter;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public void setPasscodeDigits(String[] passcodeDigits) {
        this.passcodeDigits = passcodeDigits;
    }
}
