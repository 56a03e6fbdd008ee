/*
 * Holds the mutable state of the passcode-change entry screen: page, current field and its
 * highlight, the four entered digits, the two passcodes, page texts and error display. The
 * no-argument constructor gives a fresh empty entry; the full constructor restores every field, as
 * the parcel reader does. Getters and setters expose the fields directly, including the live
 * digits array.
 */
package com.drararo.streamline3admin.features.passcode.change;

import android.view.View;

public class PasscodeChangeModelState {
    /**
     * Must equal the length of passcodeDigits, which the no-argument constructor sizes with a
     * literal 4; the fragment sizes its field array from this constant.
     */
    public static final int PASSCODE_DIGITS_COUNT = 4;
    /**
     * Ten digit keys plus clear and delete; the fragment's key array indices map onto these 12
     * slots.
     */
    public static final int PASSCODE_KEYS_COUNT = 12;
    /**
     * Starts at 1 in a fresh state.
     */
    protected int pageNumber;
    /**
     * Index into passcodeDigits of the field being edited.
     */
    protected int currentFieldIndex;
    protected boolean currentFieldHighlight;
    protected boolean nextEnabled;
    /**
     * Each entry holds the text of one field; "" means empty, and no entry is null in the default
     * state.
     */
    protected String[] passcodeDigits;
    protected String passcodeOne;
    protected String passcodeTwo;
    protected String pageSubtitle;
    protected String pageLabel;
    /**
     * Holds a View visibility constant, INVISIBLE by default.
     */
    protected int errorVisibility;
    protected String errorBanner;
    protected String errorMessage;

    public PasscodeChangeModelState() {
        this.pageNumber = 1;
        this.currentFieldIndex = 0;
        this.currentFieldHighlight = false;
        this.nextEnabled = false;
        this.passcodeDigits = new String[4];
        this.passcodeDigits[0] = "";
        this.passcodeDigits[1] = "";
        this.passcodeDigits[2] = "";
        this.passcodeDigits[3] = "";
        this.passcodeOne = "";
        this.passcodeTwo = "";
        this.pageSubtitle = "";
        this.pageLabel = "";
        this.errorVisibility = View.INVISIBLE;
        this.errorBanner = "";
        this.errorMessage = "";
    }

    /**
     * Stores the array reference as given, without copying, so the caller and this state share it.
     */
    public PasscodeChangeModelState(
            final int pageNumber,
            final int currentFieldIndex,
            final boolean currentFieldHighlight,
            final boolean nextEnabled,
            final String[] passcodeDigits,
            final String passcodeOne,
            final String passcodeTwo,
            final String pageSubtitle,
            final String pageLabel,
            final int errorVisibility,
            final String errorBanner,
            final String errorMessage) {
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
     * Returns the live array; writes through it change this state.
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

    public boolean isCurrentFieldHighlight() {
        return currentFieldHighlight;
    }

    public boolean isNextEnabled() {
        return nextEnabled;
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
