/*
 * Drives a password check screen through data binding. initialize must run first, because it
 * creates every helper, including the one behind the title and subtitle. Typing enables or
 * disables verification. onNextClicked clears the old error and starts verifyPassword. The request
 * runs off the main thread and reports back on it. onVerifyResponse then either moves the view on
 * or stores an error, and re-notifies the bound ids. The view and all shown values are read
 * through the shared state object.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.VerifyPasswordRequest;
import com.drararo.streamline3admin.common.models.api.SuccessResponse;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class ChangePasswordViewModel extends WeakViewModel<PasswordVerifyView, PasswordVerifyModelState> {

    protected ResourceProvider stringResolver;
    protected SaaApiRepository accountApi;
    protected DefaultSchedulerProvider schedulers;
    protected ApiErrorParser errorMessageMapper;

    public ChangePasswordViewModel(PasswordVerifyView view, PasswordVerifyModelState modelState) {
        super(view, modelState);
    }

    @Override
    public void initialize() {
        // The collaborators are created here, not in the constructor. The title and subtitle
        // getters and verifyPassword therefore depend on initialize having run.
        hintProvider = new UserPreferences();
        stringResolver = new AppResourceResolver();
        accountApi = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorMessageMapper = new ApiErrorParser();
    }

    @UiThread
    public void onCancelClicked(View view) {
        this.dismiss();
    }

    private void dismiss() {
        this.view.close();
    }

    @UiThread
    public void onNextClicked(View view) {
        // Nothing happens while verification is disabled. It is disabled after the field is
        // emptied or a password is rejected.
        if (this.state.isVerifyEnabled()) {
            // The error is cleared and its bindings refreshed before the call starts, so an old
            // message does not stay on screen during the request.
            this.state.error = "";
            this.notifyPropertyChanged(BR.error);
            this.notifyPropertyChanged(BR.hintTextAppearance);
            this.verifyPassword(state.getPassword());
        }
    }

    @UiThread
    public void onPasswordTextChanged(CharSequence text, int start, int before, int count) {
        this.notifyPropertyChanged(BR.verifyBackgroundColor);
        // Any non-empty text enables verification. For example, deleting the last character leaves
        // length 0 and disables it again.
        this.state.setVerifyEnabled(text.length() > 0);
    }

    @UiThread
    public void onForgotPasswordClicked(View view) {
        this.view.onVerifySuccess();
    }


    @Bindable
    public String getTitleText() {
        return hintProvider.getCompanyName();
    }

    private void verifyPassword(String password) {
        this.view.hideKeyboard();
        this.showProgress();

        VerifyPasswordRequest passwordRequest = new VerifyPasswordRequest();
        passwordRequest.setPassword(password);

        // The call runs on the IO scheduler and its callbacks on the main thread. The subscription
        // is kept in getDisposables(). An unsuccessful HTTP status arrives in onNext and is turned
        // into a message by the error parser, while thrown exceptions arrive in onError.
        getDisposables().add(accountApi.verifyPassword(passwordRequest)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<SuccessResponse>>() {
                    @Override
                    public void onNext(Response<SuccessResponse> response) {
                        if (response.isSuccessful()) {
                            onVerifyResponse(response.body());
                        } else {
                            String errorMsg = errorMessageMapper.parseErrorMessage(response, true);
                            showErrorMessage(errorMsg);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Progress is hidden on completion or error, not in onNext.
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideProgress();
                        showThrowableError(e);
                    }
                }));

    }

    public void showErrorMessage(String error) {}
    public void showThrowableError(Throwable e) {}

    /**
     * A successful HTTP response whose body reports failure counts as a wrong password. A
     * localized message is stored and verification stays disabled until the text changes.
     */
    public void onVerifyResponse(SuccessResponse response) {
        if (response.getSuccess()) {
            this.state.error = "";
            this.state.setVerifyEnabled(true);

            // A request code of -1 or lower routes to onVerifyCancel. Any other value, for example
            // 0, delivers an empty Bundle through onVerifyResult.
            if (state.requestCode <= -1) {
                view.onVerifyCancel();
            } else {
                view.onVerifyResult(new Bundle());
            }
        } else {
            this.state.error = this.stringResolver.getString(R.string.password_change_wrong_please_try_again);
            this.state.setVerifyEnabled(false);
        }
        // data binding property ids
        this.notifyPropertyChanged(BR.error);
        this.notifyPropertyChanged(BR.hintTextAppearance);
        this.notifyPropertyChanged(BR.verifyBackgroundColor);
    }

    @Bindable
    public String getSubtitleText() {
        return hintProvider.getUserFullName();
    }

    @Bindable
    public String getError() {
        return this.state.error;
    }

    @Bindable
    public int getErrorTextStyle() {
        // state.error must not be null here. Any non-empty text, such as the wrong-password
        // message, selects the red hint style.
        if (!this.state.error.isEmpty()) {
            return R.style.ChangePasswordRedTextHint;
        } else {
            return R.style.ChangePasswordTextHint;
        }
    }

    @Bindable
    public String getPassword() {
        return this.state.password;
    }

    /**
     * Writes straight into the state without notifying bindings, and returns the same value.
     */
    public String setPassword(String password) {
        this.state.password = password;
        return password;
    }

    @Bindable
    public int getNextButtonColor() {
        // The button shows as active only when a password is present and verification is enabled.
        // An empty password or a rejected one gives the inactive colour.
        if (this.state.password.isEmpty() || !this.state.isVerifyEnabled()) {
            return R.color.passcode_change_next_button_inactive;
        } else {
            return R.color.passcode_change_next_button_active;
        }
    }

    /**
     * Supplies the company and user names for the title and subtitle. It stays null until
     * initialize runs.
     */
    protected UserPreferences hintProvider;
}
