/*
 * Holds the state of a passcode entry page: which page and field are active, whether the next
 * action is enabled, the typed digits, the passcode strings, the page texts and the error display.
 * Fields are protected and have plain getters and setters. PasscodeEntryModelState$$Parcelable
 * reads those fields directly and calls the full constructor to restore an instance from a Parcel.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.View;

public class PasscodeEntryModelState {
    /**
     * Declared size of the keypad; this class does not use it.
     */
    public static final int PASSCODE_KEYS_COUNT = 12;
    /**
     * Sets the length of the default passcodeDigits array. The default constructor fills exactly
     * four slots, so changing this alone leaves any extra slots null.
     */
    public static final int PASSCODE_DIGITS_COUNT = 4;
    /**
     * Starts at 1, not 0.
     */
    protected int pageNumber = 1;
    protected int currentFieldIndex = 0;
    protected boolean currentFieldHighlight = false;
    protected boolean nextEnabled = false;
    /**
     * A new String array holds nulls until the default constructor fills it.
     */
    protected String[] passcodeDigits = new String[PASSCODE_DIGITS_COUNT];
    protected String passcodeOne = "";
    protected String passcodeTwo = "";
    protected String pageSubtitle = "";
    protected String pageLabel = "";
    /**
     * Holds an android.view.View visibility constant. INVISIBLE hides the error but keeps its
     * layout space, unlike GONE.
     */
    protected int errorVisibility = View.INVISIBLE;
    protected String errorBanner = "";
    protected String errorMessage = "";

    /**
     * Replaces each null slot with an empty string, so a fresh state has four empty digits rather
     * than nulls.
     */
    public PasscodeEntryModelState() {
        passcodeDigits[0] = "";
        passcodeDigits[1] = "";
        passcodeDigits[2] = "";
        passcodeDigits[3] = "";
    }

    /**
     * Used when rebuilding from a Parcel; the argument order must match what the parcelable's read
     * passes. The array is stored by reference, so later changes made by the caller show up here.
     */
    public PasscodeEntryModelState(
            int pageNumber,
            int currentFieldIndex,
            boolean currentFieldHighlight,
            boolean nextEnabled,
            String[] passcodeDigits,
            String passcodeOne,
            String passcodeTwo,
            String pageSubtitle,
            String pageLabel,
            int errorVisibility,
            String errorBanner,
            String errorMessage
    ) {
        this.pageNumber = pageNumber;
        this.currentFieldIndex = currentFieldIndex;
        this.currentFieldHighlight = currentFieldHighlight;
        this.nextEnabled = nextEnabled;
        this.passcodeDigits = passcodeDigits;
        this.passcodeOne = passcodeOne;
        this.passcodeTwo = passcodeTwo;
        this.pageSubtitle = pageSubtitle;
        this.pageLabel = pageLabel;
        this.errorVisibility = errorVisibility;
        this.errorBanner = errorBanner;
        this.errorMessage = errorMessage;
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

    public boolean getNextEnabled() {
        return nextEnabled;
    }

    public String getPageLabel() {
        return pageLabel;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public String getPageSubtitle() {
        return pageSubtitle;
    }

    /**
     * Returns the stored array itself, so writes to its elements change this state.
     */
    public String[] getPasscodeDigits() {
        return passcodeDigits;
    }

    public String getPasscodeOne() {
        return passcodeOne;
    }

    public String getPasscodeTwo() {
        return passcodeTwo;
    }


    public void setCurrentFieldHighlight(boolean currentFieldHighlight) {
        this.currentFieldHighlight = currentFieldHighlight;
    }

    public void setCurrentFieldIndex(int currentFieldIndex) {
        this.currentFieldIndex = currentFieldIndex;
    }

    public void setErrorBanner(String errorBanner) {
        this.errorBanner = errorBanner;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setErrorVisibility(int errorVisibility) {
        this.errorVisibility = errorVisibility;
    }

    public void setNextEnabled(boolean nextEnabled) {
        this.nextEnabled = nextEnabled;
    }

    public void setPageLabel(String pageLabel) {
        this.pageLabel = pageLabel;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSubtitle(String pageSubtitle) {
        this.pageSubtitle = pageSubtitle;
    }

    public void setPasscodeDigits(String[] passcodeDigits) {
        this.passcodeDigits = passcodeDigits;
    }

    public void setPasscodeOne(String passcodeOne) {
        this.passcodeOne = passcodeOne;
    }

    public void setPasscodeTwo(String passcodeTwo) {
        this.passcodeTwo = passcodeTwo;
    }
}
