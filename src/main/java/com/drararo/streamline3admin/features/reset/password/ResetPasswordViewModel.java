/*
 * Drives the reset form. It keeps the username, email and any error title and message in
 * ResetPasswordModelState and exposes them to the layout through bindable getters. On submit it
 * sends the username and email to the reset-password API. initialize must run before a submit or a
 * title or subtitle read, since it creates the repository, parser, resource provider and
 * schedulers those use. A 2xx reply moves to confirmation, a 404 shows the mismatch strings, and a
 * network failure's message replaces the subtitle.
 */
package com.drararo.streamline3admin.features.reset.password;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ErrorOutcome;
import com.drararo.streamline3admin.common.models.api.UserDetails;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class ResetPasswordViewModel extends WeakViewModel<ResetPasswordView, ResetPasswordModelState> {

    /**
     * These collaborators stay null until initialize assigns them.
     */
    protected ApiErrorParser errorFormatter;
    protected SaaApiRepository authService;
    protected ResourceProvider stringProvider;
    protected SchedulerProvider taskDispatcher;

    public ResetPasswordViewModel(ResetPasswordView view, ResetPasswordModelState state) {
        super(view, state);
    }

    @Override
    public void initialize() {
        authService = new SaaApiRepository();
        new UserPreferences();
        errorFormatter = new ApiErrorParser();
        stringProvider = new AppResourceResolver();
        taskDispatcher = new DefaultSchedulerProvider();
    }

    /**
     * The setters only write the state; code that needs the layout refreshed notifies the property
     * ids itself, as showNetworkError and showUsernameMismatch do.
     */
    public void setEmailAddress(String emailAddress) {
        state.emailAddress = emailAddress;
    }

    public void setErrorMessage(String message) {
        state.errorMessage = message;
    }

    public void setErrorTitle(String title) {
        state.errorTitle = title;
    }

    public void setUsername(String username) {
        state.username = username;
    }

    /**
     * The body is not inspected, so any successful reply shows the confirmation.
     */
    private void onResetResponse(final ErrorOutcome response) {
        view.showConfirmation();
    }

    private void sendResetRequest() {
        showError();

        // The request carries the current username and email read through the bindable getters.
        UserDetails userDetails = new UserDetails();
        userDetails.setUsername(getUsername());
        userDetails.setEmail(getEmailAddress());

        // The call runs on the IO scheduler with results delivered on the main thread. The
        // subscription is added to the disposables so it is tied to the view model's lifetime.
        getDisposables().add(authService.resetPassword(userDetails)
                .subscribeOn(taskDispatcher.ioScheduler())
                .observeOn(taskDispatcher.mainThread())
                .subscribeWith(new DisposableObserver<Response<ErrorOutcome>>() {
                    @Override
                    public void onComplete() {
                        // showLoading runs in both onComplete and onError, so it happens whether
                        // the request finishes or fails.
                        showLoading();
                    }

                    @Override
                    public void onError(Throwable e) {
                        showLoading();
                        showNetworkError(e);
                    }

                    @Override
                    public void onNext(Response<ErrorOutcome> response) {
                        // There are three outcomes: a 2xx status goes to confirmation, 404 gets
                        // the fixed username/email mismatch strings, and any other status is
                        // turned into a message by ApiErrorParser.
                        if (response.isSuccessful()) {
                            onResetResponse(response.body());
                        }

                        else if (response.code() == 404) {
                            showUsernameMismatch();
                        }

                        else {
                            String message = errorFormatter.parseErrorMessage(response, true);
                            showError(message);
                        }
                    }
                }));
    }

    private void showError(String message) {
    }

    private void showNetworkError(Throwable throwable) {
        // getLocalizedMessage may return null; toString then gives at least the exception's class
        // name, for example for a timeout thrown without a message.
        String message = throwable.getLocalizedMessage();
        setErrorMessage(message != null ? message : throwable.toString());
        // data binding property ids
        notifyPropertyChanged(BR.title);
        // Without these notifications the layout keeps showing the old title and message, because
        // the setter above does not notify anything.
        notifyPropertyChanged(BR.message);
    }

    private void showUsernameMismatch() {
        // Both strings come from stringProvider, which depends on initialize having run.
        setErrorTitle(stringProvider.getString(R.string.error_username_and_email_do_not_match));
        setErrorMessage(stringProvider.getString(R.string.error_username_and_email_address_do_not_match_message));
        // data binding property ids
        notifyPropertyChanged(BR.title);
        notifyPropertyChanged(BR.message);
    }

    private void submitReset() {
        // Hides the keyboard before the request starts, so the form is not covered while the
        // result arrives.
        view.hideKeyboard();
        sendResetRequest();
    }

    public void dismiss() {
        // Hides the keyboard before closing so it does not stay up after the fragment goes away.
        view.hideKeyboard();
        view.close();
    }

    @Bindable
    public String getEmailAddress() {
        return state.emailAddress;
    }

    @Bindable
    public String getSubtitle() {
        // A non-empty error message replaces the default subtitle, and null and empty both fall
        // back to reset_password_subtitle.
        if (state.errorMessage != null && !state.errorMessage.isEmpty()) {
            return state.errorMessage;
        }

        return stringProvider.getString(R.string.reset_password_subtitle);
    }

    @Bindable
    public String getTitle() {
        // Reading the title also switches the error text to text_error_fg_color whenever an error
        // title is present, so the colour changes each time binding reads the title.
        if (state.errorTitle != null && !state.errorTitle.isEmpty()) {
            view.setErrorColor(R.color.text_error_fg_color);
            return state.errorTitle;
        }

        return stringProvider.getString(R.string.label_reset_password);
    }

    @Bindable
    public String getUsername() {
        return state.username;
    }

    @Bindable
    public boolean isFormValid() {
        // True only when both fields have at least one character; both must already be set, since
        // length() is called on them directly.
        return state.username.length() > 0 && state.emailAddress.length() > 0;
    }

    @UiThread
    public void onCancelClicked(View view) {
        // The clicked View is ignored, and cancelling hides the keyboard and then closes through
        // the view.
        dismiss();
    }

    @UiThread
    public void onSubmitClicked(View view) {
        // The clicked View is ignored, and submitting hides the keyboard and then sends the reset
        // request.
        submitReset();
    }
}
