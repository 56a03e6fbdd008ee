/*
 * Drives the four-field passcode sign-in keypad and checks the entry against the passcode stored
 * in session. initialize must run first, since session and resources are created there. A digit
 * key goes through onKeyPressed, enterDigit and onNextDigit, which masks the other fields, moves
 * the highlight forward and then calls submitPasscode and verifyPasscode. The methods share the
 * state object's digits, current field index and highlight flag, and push each change to the view.
 */
package com.drararo.streamline3admin.features.passcode;

import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

public class PasscodeSigninViewModel extends WeakViewModel<PasscodeFlowView,PasscodeSigninModelState> {
    protected ResourceProvider resources;
    protected UserPreferences session;

    public PasscodeSigninViewModel(PasscodeFlowView view, PasscodeSigninModelState state) {
        super(view, state);
    }

    private void enterDigit(String digit) {
        setDigit(state.currentFieldIndex, digit);
    }

    private void resetSignin() {
        view.clearInput();
        view.setSubmitEnabled(false);
        onCloseClicked();
    }

    private void showAttemptsExceeded(String message1, String message2){
        view.clearInput();
        view.showPasscodePair(message1, message2);
        onCloseClicked();
    }

    /**
     * Shows the current field's digit in clear and masks each other non-empty field with "*".
     */
    private void refreshFieldHighlights(){
        for (int index=0; index<state.passcodeDigits.length; index++){
            if (index == state.currentFieldIndex) {
                refreshDigit(index,false);
            }else {
                refreshDigit(index,true);
            }
        }
    }

    private void setDigit(int index, String digit) {
        state.passcodeDigits[index] = digit;
        view.setDigitText(index,state.passcodeDigits[index]);
    }

    private void clearCurrentDigit() {
        clearDigit(state.currentFieldIndex);
    }

    private void clearDigit(int index) {
        setDigit(index, "");
    }

    /**
     * Only sets state.passcode to "": verifyPasscode checks nothing unless the value has four
     * characters.
     */
    private void resetPasscode(){
        verifyPasscode("");
    }

    /**
     * Does nothing unless fingerprint authentication is available.
     */
    private void skipIfAllowed(){
        if (!session.isFingerprintAuthenticationAvailable())
            return;
        view.clearInput();
        view.onPasscodeSaved();
    }

    @Bindable
    public int getSkipVisibility(){
        return session.canUseFingerprint() ? View.VISIBLE : View.INVISIBLE;
    }

    /**
     * Clears the digit before the empty current field: with "1" and "2" entered and field 2
     * highlighted, the index drops to 1 and "2" is cleared. When field 3 is filled and
     * unhighlighted, the index stays on field 3 and its digit is cleared; on field 0 nothing
     * moves.
     */
    public void onBackspace() {
        for (int index=0; index<=state.passcodeDigits.length; index++){
            if (index == state.currentFieldIndex) {
                //On the last field, step back only while it is highlighted
                if (index == state.passcodeDigits.length-1 ? state.currentFieldHighlight : index > 0){
                    state.currentFieldIndex = index -1;
                }
                break;
            }
        }
        clearCurrentDigit();
        showFieldHighlight();
    }

    /**
     * Submits after every digit; verifyPasscode ignores the joined text until all four fields are
     * filled. On the last field the highlight is removed instead of moving, so onKeyPressed drops
     * further digits.
     */
    public void onNextDigit() {
        //Mask every digit but the current one
        refreshFieldHighlights();
        //set next underline
        for (int index=0; index<state.passcodeDigits.length; index++){
            if (index == state.currentFieldIndex) {
                if (index == state.passcodeDigits.length-1){
                    clearFieldHighlight();
                } else {
                    state.currentFieldIndex = index +1;
                    showFieldHighlight();
                }
                break;
            }
        }
        submitPasscode();
    }

    public void refreshAllDigits(){
        for (int index=0; index<state.getPasscodeDigits().length; index++) {
            refreshDigit(index,true);
        }
    }

    @UiThread
    public void onBackClick(View view) {
        resetSignin();
    }

    public void onKeyPressed(int keyCode, char character){
        String digit = String.valueOf(character);
        // keyCode is tested first, so the character is ignored for CLEAR and DEL.
        if (keyCode == KeyEvent.KEYCODE_CLEAR){
            resetEntry();
        }else if (keyCode == KeyEvent.KEYCODE_DEL) {
            onBackspace();
        } else if (state.currentFieldHighlight){
            enterDigit(digit);
            onNextDigit();
        }
    }

    public void clearFieldHighlight(){
        state.currentFieldHighlight = false;
        view.unhighlightField(state.currentFieldIndex);
    }

    public void showFieldHighlight(){
        state.currentFieldHighlight = true;
        view.highlightField(state.currentFieldIndex);
        view.moveCursor(state.currentFieldIndex,0);
    }

    public void setErrorBanner(String errorBanner) {
        state.errorBanner = errorBanner;
    }

    public void setErrorMessage(String errorMessage) {
        state.errorMessage = errorMessage;
    }

    public void setErrorVisibility(int errorVisibility) {
        state.errorVisibility = errorVisibility;
    }

    /**
     * Filled fields show "*" when masked, empty fields are left untouched, and unmasked fields
     * show the stored digit.
     */
    public void refreshDigit(int index, boolean mask){
        if (mask) {
            if (state.passcodeDigits[index].length() > 0) {
                view.setDigitText(index,"*");
            }
        } else {
            view.setDigitText(index,state.passcodeDigits[index]);
        }
    }

    /**
     * Acts only when the trimmed input has exactly four characters; a match dismisses and closes,
     * a mismatch shows the error, clears the entry and counts a failure.
     */
    public void verifyPasscode(String input){
        this.state.passcode = input;
        if (state.passcode.trim().length() == 4) {
            if (state.passcode.equals(session.getSmartPhonePasscode())){
                view.dismiss();
                onCloseClicked();
            }else{
                setErrorVisibility(View.VISIBLE);
                setErrorBanner(resources.getString(R.string.passcode_signin_mismatch_banner));
                setErrorMessage(resources.getString(R.string.passcode_signin_mismatch_message));
                //Data binding property ids
                notifyPropertyChanged(BR.titleVisibility);
                notifyPropertyChanged(BR.errorVisibility);
                notifyPropertyChanged(BR.errorBanner);
                notifyPropertyChanged(BR.errorMessage);
                // resetEntry clears all fields and re-highlights field 0, so the user can retry at
                // once.
                resetEntry();
                resetPasscode();
                state.failuresCounter++;
                // On the third mismatch the stored passcode and both first-time flags are cleared,
                // then the attempts-exceeded texts are shown and the flow closes.
                if (state.getFailuresCounter() == 3){
                    session.setSmartPhonePasscode(null);
                    session.setFirstTimePasscodeComplete(false);
                    session.setFirstTimePasscodeDeferred(false);
                    showAttemptsExceeded(resources.getString(R.string.passcode_signin_failure_attempts_banner),
                        resources.getString(R.string.passcode_signin_failure_attempts_message));
                }
            }
        }
    }

    @Override
    public void initialize() {
        this.session = new UserPreferences();
        resources = new AppResourceResolver();
    }

    /**
     * Joins the digits in field order; empty fields add nothing, so "1","2","","" gives "12",
     * which verifyPasscode ignores.
     */
    public void submitPasscode(){
        StringBuilder sb = new StringBuilder();
        for (int index=0; index<state.getPasscodeDigits().length; index++){
            sb.append(state.getPasscodeDigits()[index]);
        }
        verifyPasscode(sb.toString());
    }

    public void resetEntry(){
        for (int index=0; index<state.passcodeDigits.length; index++){
            clearDigit(index);
        }
        state.currentFieldIndex = 0;
        showFieldHighlight();
    }

    @UiThread
    public void onSkipClick(View view){
        skipIfAllowed();
    }

    @Bindable
    public String getErrorBanner(){
        return state.errorBanner;
    }

    @Bindable
    public int getErrorVisibility(){
        return state.errorVisibility;
    }
}
