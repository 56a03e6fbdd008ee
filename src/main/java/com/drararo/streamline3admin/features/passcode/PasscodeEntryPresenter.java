/*
 * Runs a two-page passcode setup keypad whose digits are single-character strings in the model
 * state's array. Each key press fills the highlighted field and moves on, and filling the last
 * field drops the highlight and enables next. Submitting joins the digits: on page 1 the value is
 * kept and, unless the validator branch raises the too-weak error, the page switches to 2. On page
 * 2 a match with the kept value is saved to UserPreferences before the view is told, and a
 * mismatch returns to page 1 with error texts. Texts reach the layout through bindable getters
 * refreshed by notifyPropertyChanged.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.utilities.PasscodeValidator;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasscodeEntryPresenter extends WeakViewModel<PasscodeEntryView, PasscodeEntryModelState> {

        /**
         * Created in initialize(); resolves the string resources used for page and error texts.
         */
        protected ResourceProvider resourceProvider;

        /**
         * Created in initialize(); receives the confirmed passcode and the passcode flags in
         * onPasscodeTwoEntered.
         */
        protected UserPreferences passcodeStore;

        public PasscodeEntryPresenter(final PasscodeEntryView view, final PasscodeEntryModelState modelState) {
                super(view, modelState);
                // Only page 2 is kept as restored; any other value is reset to 1 so the page-1
                // texts are shown.
                if (modelState.pageNumber == 2)
                {
                        setPageSubtitle(this.resourceProvider.getString(R.string.passcode_entry_page_2_subtitle));
                        setPageLabel(this.resourceProvider.getString(R.string.passcode_entry_page_2_label));
                }
                else
                {
                        setPageNumber(1);
                        setPageSubtitle(this.resourceProvider.getString(R.string.passcode_entry_page_1_subtitle));
                        setPageLabel(this.resourceProvider.getString(R.string.passcode_entry_page_1_label));
                }
                // data-binding property ids of the page texts
                notifyPropertyChanged(BR.pageSubtitle);
                notifyPropertyChanged(BR.pageLabel);
        }

        private void submitIfEnabled(){
                // nextEnabled is set true only when the last field is filled in advanceField, so a
                // partly filled passcode is not submitted here.
                if (state.nextEnabled) {
                        submitPasscode();
                }
                return;
        }

        /**
         * Writes into whichever field is current; advanceField then moves the index.
         */
        private void enterDigit(final String digit) {
                setDigit(state.currentFieldIndex, digit);
        }

        /**
         * Shows the current field's digit in clear and masks every other filled field with an
         * asterisk; empty fields are left as the view has them.
         */
        private void refreshFieldHighlights() {
                for (int i = 0; i < state.passcodeDigits.length; i++) {
                        if (i == state.currentFieldIndex) {
                                updateDigitView(i, false);
                        } else {
                                updateDigitView(i, true);
                        }
                }
        }

        private void setDigit(final int position, final String digit){
                // State is written first so masking and submitPasscode later read the same value
                // that is displayed.
                state.passcodeDigits[position] = digit;
                view.setDigitText(position, state.passcodeDigits[position]);
                return;
        }

        private void setNextEnabled(final boolean enabled) {
                // Notifies nextColor so bound views re-read the enabled styling.
                state.nextEnabled = enabled;
                notifyPropertyChanged(BR.nextColor);
        }

        /**
         * Clears only the digit views; state digits, page and kept passcodes stay as they were.
         */
        private void cancelSetup() {
                this.view.clearAllDigits();
                return;
        }

        private void clearCurrentDigit(){
                // Disabling next first means the passcode cannot be submitted again until the last
                // field is refilled.
                setNextEnabled(false);
                clearDigit(state.currentFieldIndex);
                return;
        }

        private void clearDigit(final int position) {
                setDigit(position, "");
        }

        private void clearPasscodes() {
                // Empty strings reset both kept passcodes; "".trim().length() is 0, not 4, so
                // neither handler switches pages or saves anything.
                onPasscodeOneEntered("");
                onPasscodeTwoEntered("");
        }

        @Override
        public void initialize() {
                // Creates the preference store and string resolver that the entry handlers use.
                this.passcodeStore = new UserPreferences();
                this.resourceProvider = new AppResourceResolver();
        }

        @Bindable
        public int getErrorVisibility() {
                return state.errorVisibility;
        }

        @Bindable
        public int getKeyTextColor(){
                // Active key color while next is enabled, inactive color otherwise.
                return state.nextEnabled ? R.color.keyboard_text_color : R.color.keyboard_text_inactive_color;
        }

        @Bindable
        public String getPageLabel(){
                return state.pageLabel;
        }

        public int  getPageNumber() { return state.pageNumber; }

        @Bindable
        public String getPageSubtitle() {
                return state.pageSubtitle;
        }

        @Bindable
        public int getErrorSpacerVisibility() {
                // Inverse of the error row: an INVISIBLE error gives a VISIBLE spacer, while
                // VISIBLE or any other value makes the spacer INVISIBLE.
                return state.errorVisibility == View.INVISIBLE ? View.VISIBLE : View.INVISIBLE;
        }

        /**
         * Moves the current index back when needed, then clears the digit at the resulting index,
         * disables next and re-highlights that field.
         */
        public void onDeleteKey() {
                for (int i = 0; i <= state.passcodeDigits.length; i++) {
                        if (i == state.currentFieldIndex) {
                                // On the last field the highlight tells whether it still awaits
                                // input: highlighted means it is empty, so step back and clear the
                                // previous field; unhighlighted means it was just filled, so stay
                                // and clear it. Elsewhere step back unless at field 0. Example
                                // with four fields: all filled, index 3, highlight off gives index
                                // 3 and digit 3 cleared; index 2 highlighted gives index 1 and
                                // digit 1 cleared.
                                if (i == state.passcodeDigits.length - 1 ? state.currentFieldHighlight : i > 0) {
                                        state.currentFieldIndex = i - 1;
                                }
                                break;
                        }
                }
                clearCurrentDigit();
                showFieldHighlight();
        }

        /**
         * Runs after a digit is written: masking happens before the index moves, so the digit just
         * typed stays in clear and earlier ones show "*", e.g. after the second key the display is
         * "*" then the second digit.
         */
        public void advanceField() {
                refreshFieldHighlights();
                for (int i = 0; i < state.passcodeDigits.length; i++) {
                        if (i == state.currentFieldIndex) {
                                // Dropping the highlight on the last field makes onKeyPressed
                                // ignore further characters until delete or clear.
                                if (i == state.passcodeDigits.length - 1) {
                                        hideFieldHighlight();
                                        setNextEnabled(true);
                                } else {
                                        state.currentFieldIndex = i + 1;
                                        showFieldHighlight();
                                }
                                break;
                        }
                }
        }

        /**
         * Masks every filled field, the current one included.
         */
        public void refreshDigitViews() {
                for (int i = 0; i < state.getPasscodeDigits().length; i++) {
                        updateDigitView(i, true);
                }
        }

        @UiThread
        public void onNextClicked(final View view) {
                // A click does nothing while next is disabled.
                submitIfEnabled();
        }

        /**
         * CLEAR wipes all fields and returns to field 0, DEL follows onDeleteKey, and any other
         * key code has its character entered only while a field is highlighted.
         */
        public void onKeyPressed(final int keyCode, final char code) {
                String key = String.valueOf(code);
                if (keyCode == KeyEvent.KEYCODE_CLEAR) {
                        resetPasscodeEntry();
                } else if (keyCode == KeyEvent.KEYCODE_DEL) {
                        onDeleteKey();
                } else if (state.currentFieldHighlight) {
                        enterDigit(key);
                        advanceField();
                }
        }

        public void hideFieldHighlight() {
                state.currentFieldHighlight = false;
                // The index is left unchanged, so the last field stays current for a following
                // delete.
                view.unhighlightField(state.currentFieldIndex);
        }

        public void showFieldHighlight() {
                // Turns key entry back on and puts the cursor into the current field with no
                // delay.
                state.currentFieldHighlight = true;
                view.highlightField(state.currentFieldIndex);
                view.moveCursor(state.currentFieldIndex, 0);
        }

        /**
         * These setters only write state; callers must follow them with notifyPropertyChanged for
         * the matching BR id before bound views update.
         */
        public void setErrorBanner(final String errorBanner) {
                state.errorBanner = errorBanner;
        }

        public void setErrorMessage(final String errorMessage) {
                state.errorMessage = errorMessage;
        }

        public void setErrorVisibility(final int visibility) {
                state.errorVisibility = visibility;
        }

        public void updateDigitView(final int digitIndex, final boolean maskInput) {
                // Masked: filled fields show "*" and empty ones keep whatever text the view has.
                // Unmasked: the stored digit is shown as is.
                if (maskInput) {
                        if (state.passcodeDigits[digitIndex].length() > 0) {
                                view.setDigitText(digitIndex, "*");
                                return;
                        }
                        return;
                }
                view.setDigitText(digitIndex, state.passcodeDigits[digitIndex]);
    }

        @Bindable
        public String getErrorBanner() { return state.errorBanner; }

        @Bindable
        public String getErrorMessage() { return state.errorMessage; }

        public void setPageLabel(final String inputLabel) {
                state.pageLabel = inputLabel;
        }

        /**
         * Changes state only; getPageNumber is not bindable, so no notification follows.
         */
        public void setPageNumber(final int number) {
                state.pageNumber = number;
        }

        public void setPageSubtitle( final String subtitle) {
                state.pageSubtitle = subtitle;
        }

        /**
         * The input is stored even when incomplete; only a trimmed length of exactly 4 acts, so
         * "12" is kept and nothing else happens.
         */
        public void onPasscodeOneEntered(final String input) {
                state.passcodeOne = input;
                if (state.passcodeOne.trim().length() == 4) {
                        // When the validator returns true, the too-weak banner and message are
                        // shown, page 1 returns with the too-weak message as subtitle, and fields
                        // and kept passcodes are cleared.
                        if (PasscodeValidator.Companion.isValidPasscode(input)) {
                                setErrorVisibility(View.VISIBLE);
                                setErrorBanner(this.resourceProvider.getString(R.string.passcode_too_weak_banner));
                                setErrorMessage(this.resourceProvider.getString(R.string.passcode_too_weak_message));
                                notifyPropertyChanged(BR.titleVisibility);
                                notifyPropertyChanged(BR.errorVisibility);
                                notifyPropertyChanged(BR.errorBanner);
                                notifyPropertyChanged(BR.errorMessage);
                                setPageNumber(1);
                                setPageSubtitle(this.resourceProvider.getString(R.string.passcode_too_weak_message));
                                setPageLabel(this.resourceProvider.getString(R.string.passcode_entry_page_1_label));
                                notifyPropertyChanged(BR.pageSubtitle);
                                notifyPropertyChanged(BR.pageLabel);
                                resetPasscodeEntry();
                                clearPasscodes();
                                return;
                        }

                        // Accepted first passcode: error texts are cleared, page-2 texts are shown
                        // and the fields are emptied for confirmation, while passcodeOne is kept
                        // for the comparison on page 2.
                        setErrorVisibility(View.INVISIBLE);
                        setErrorBanner("");
                        setErrorMessage("");
                        notifyPropertyChanged(BR.titleVisibility);
                        notifyPropertyChanged(BR.errorVisibility);
                        notifyPropertyChanged(BR.errorBanner);
                        notifyPropertyChanged(BR.errorMessage);
                        setPageNumber(2);
                        setPageSubtitle(this.resourceProvider.getString(R.string.passcode_entry_page_2_subtitle));
                        setPageLabel(this.resourceProvider.getString(R.string.passcode_entry_page_2_label));
                        notifyPropertyChanged(BR.pageSubtitle);
                        notifyPropertyChanged(BR.pageLabel);
                        resetPasscodeEntry();
                        return;
                }
                return;
        }

        /**
         * Compares with passcodeOne only once the input trims to 4 characters.
         */
        public void onPasscodeTwoEntered(final String input) {
                state.passcodeTwo = input;
                if (state.passcodeTwo.trim().length() == 4) {
                        // Match: the passcode is saved, passcode use turned on, first-time setup
                        // marked complete and not deferred, then the view is told; e.g. "1234"
                        // then "1234" saves "1234".
                        if (state.passcodeOne.equals(state.passcodeTwo)) {
                                this.passcodeStore.setSmartPhonePasscode(state.getPasscodeOne());
                                this.passcodeStore.setUsePasscode(true);
                                this.passcodeStore.setFirstTimePasscodeComplete(true);
                                this.passcodeStore.setFirstTimePasscodeDeferred(false);
                                this.view.onPasscodeConfirmed();
                                return;
                        }
                        // Mismatch, e.g. "1234" then "1243": the error is shown and the flow
                        // restarts at page 1 with both kept passcodes cleared, so the first
                        // passcode must be entered again.
                        setErrorVisibility(View.VISIBLE);
                        setErrorBanner(this.resourceProvider.getString(R.string.passcode_mismatch_banner));
                        setErrorMessage(this.resourceProvider.getString(R.string.passcode_mismatch_message));
                        notifyPropertyChanged(BR.titleVisibility);
                        notifyPropertyChanged(BR.errorVisibility);
                        notifyPropertyChanged(BR.errorBanner);
                        notifyPropertyChanged(BR.errorMessage);
                        setPageNumber(1);
                        setPageSubtitle(this.resourceProvider.getString(R.string.passcode_entry_page_1_subtitle));
                        setPageLabel(this.resourceProvider.getString(R.string.passcode_entry_page_1_label));
                        notifyPropertyChanged(BR.pageSubtitle);
                        notifyPropertyChanged(BR.pageLabel);
                        resetPasscodeEntry();
                        clearPasscodes();
                        return;
                }
                return;
        }

        /**
         * Joins the fields in order, e.g. "1","2","3","4" gives "1234"; page 2 routes to the
         * confirmation handler and any other page to the first-entry handler.
         */
        public void submitPasscode() {
                StringBuilder fullPasscode = new StringBuilder();
                for (int i = 0; i < state.getPasscodeDigits().length; i++) {
                        fullPasscode.append(state.getPasscodeDigits()[i]);
                }
                int pageNumber = getPageNumber();
                String passcode = fullPasscode.toString();
                if (pageNumber == 2) {
                        onPasscodeTwoEntered(passcode);
                } else {
                        onPasscodeOneEntered(passcode);
                }
        }

        @UiThread
        public void onCancelClicked(final View view) {
                cancelSetup();
        }

        /**
         * Disables next, empties every field in state and view, and highlights field 0 so
         * onKeyPressed accepts digits again.
         */
        public void resetPasscodeEntry() {
                setNextEnabled(false);
                for (int i = 0; i < state.passcodeDigits.length; i++) {
                        clearDigit(i);
                }
                state.currentFieldIndex = 0;
                showFieldHighlight();
        }

}
