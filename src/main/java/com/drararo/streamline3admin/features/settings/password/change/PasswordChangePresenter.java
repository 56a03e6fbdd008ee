/*
 * Drives a password change screen through data binding. Text-change callbacks write the typed new
 * and confirm passwords into the shared PasswordChangeModelState, fire property changes, and push
 * style and strength updates to the PasswordChangeView. A new password is acceptable only when
 * PasswordValidator returns code 3 or 4 and the cache of server-rejected passwords yields no
 * history error; handleResponse grows that cache after each failed change. The save button's
 * colour getter also records whether saving is enabled, and onSaveClicked submits only when it is,
 * running the request off the main thread and handling the result back on it. initialize() must
 * run before any method that uses the helper fields.
 */
package com.drararo.streamline3admin.features.settings.password.change;

import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import com.drararo.streamline3admin.BR;
import com.google.android.material.textfield.TextInputLayout;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.PasswordRequest;
import com.drararo.streamline3admin.common.models.api.TokenResponse;
import com.drararo.streamline3admin.common.network.LogApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiProvider;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.PasswordValidator;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Response;

public class PasswordChangePresenter extends WeakViewModel<PasswordChangeView, PasswordChangeModelState> {
    /**
     * These five helpers stay null until initialize() creates them.
     */
    protected DefaultSchedulerProvider schedulers;
    protected ApiErrorParser errorParser;
    protected ResourceProvider stringResolver;
    protected UserPreferences hintProvider;
    protected SaaApiRepository passwordApi;

    public PasswordChangePresenter(PasswordChangeView view, PasswordChangeModelState state) {
        super(view, state);
    }

    /**
     * Applied to layouts that set a passwordToggleEnabled attribute; the bound view must be a
     * TextInputLayout or the cast throws ClassCastException.
     */
    @BindingAdapter("passwordToggleEnabled")
    public static void setPasswordToggleEnabled(View v, boolean enabled) {
        TextInputLayout layout = (TextInputLayout) v;
        layout.setPasswordVisibilityToggleEnabled(enabled);
    }

    public void onServerError(String errorString) {

    }

    /**
     * Falls back to toString() when the exception has no localized message, so the view is never
     * handed a null text.
     */
    public void onRequestError(Throwable e) {
        view.showError(e.getLocalizedMessage() != null ? e.getLocalizedMessage() : e.toString());
    }

    /**
     * Receives the body of a response whose HTTP status was successful; the server can still
     * report failure through getSuccess().
     */
    public void handleResponse(TokenResponse tokenResponse) {
        if (tokenResponse.getSuccess()) {
            // The new token is stored first, then both API providers are reset, and only after
            // that is the view told the change succeeded.
            hintProvider.setBackendToken(tokenResponse.getToken());

            SaaApiProvider.reset();
            LogApiProvider.reset();

            view.onPasswordChangeSuccess();
        } else {
            String error = RequestMessages.formatApiErrorText(tokenResponse.getError(), this.stringResolver, true);
            // tempCache is the same map the state holds, so addToPasswordHistory updates it in
            // place and the setter stores that map back. getNewPasswordError and
            // isPasswordAcceptable both read this cache, so the server's error for this password
            // feeds into later validation.
            HashMap<String, List<String>> tempCache = state.newPasswordErrorCache;

            PasswordValidator.addToPasswordHistory(tokenResponse.getError(), state.getNewPassword(), tempCache);
            state.setNewPasswordErrorCache(tempCache);

            view.showError(error);
        }
    }

    /**
     * Equal to the stored new password gives the green appearance, otherwise red. For empty
     * confirm text the hint style is applied first and then replaced by the comparison's result,
     * which is green when the new password is empty too, because "" equals "".
     */
    private void applyConfirmStyle(String confirmPassword) {
        if (confirmPassword.isEmpty()) {
            view.setNewPasswordStyle(R.style.ChangePasswordTextHint);
        }

        if (confirmPassword.equals(state.getNewPassword())) {
            view.setNewPasswordStyle(R.style.ChangePasswordErrorGreenAppearance);
        } else {
            view.setNewPasswordStyle(R.style.ChangePasswordErrorRedAppearance);
        }
    }

    /**
     * Green only when the password passes isPasswordAcceptable and the cache gives no history
     * error, otherwise red. The grey style set for an empty password is then overwritten by one of
     * these outcomes.
     */
    private void applyNewPasswordStyle(String newPassword, HashMap<String, List<String>> errorCache) {
        if (newPassword.isEmpty()) {
            view.setConfirmPasswordStyle(R.style.ChangePasswordGreyAppearance);
        }

        if (isPasswordAcceptable(newPassword, errorCache)) {
            if (PasswordValidator.getPasswordHistoryError(newPassword, errorCache, stringResolver).isEmpty()) {
                view.setConfirmPasswordStyle(R.style.ChangePasswordErrorGreenAppearance);
            } else {
                view.setConfirmPasswordStyle(R.style.ChangePasswordErrorRedAppearance);
            }
        } else {
            view.setConfirmPasswordStyle(R.style.ChangePasswordErrorRedAppearance);
        }
    }

    /**
     * Both checks must pass: a non-empty history error rejects the password even when
     * validatePassword returns 3 or 4.
     */
    private boolean isPasswordAcceptable(String newPassword, HashMap<String, List<String>> errorCache) {
        int errorCode = PasswordValidator.validatePassword(hintProvider.getUserName(), newPassword,
                stringResolver);
        String historyError = PasswordValidator.getPasswordHistoryError(newPassword, errorCache, stringResolver);

        // only strength levels 3 and 4 are accepted
        return historyError.isEmpty() && ((errorCode == 3) || (errorCode == 4));
    }

    /**
     * Sends validatePassword's code to the view as the strength level, except that code 5 on a
     * password at least password_text_limit characters long is shown as 2. Example: if the limit
     * were 8, a 10-character password with code 5 would display level 2, while a 6-character one
     * would display 5.
     */
    private void updateStrengthLevel(String newPassword) {
        int errorCode = PasswordValidator.validatePassword(this.hintProvider.getUserName(), newPassword,
                this.stringResolver);
        if ((errorCode == 5) && newPassword.length() >= this.stringResolver.getInteger(
                R.integer.password_text_limit)) {
            errorCode = 2;
        }

        view.setStrengthLevel(errorCode);
    }

    private void closeView() {
        view.close();
    }

    /**
     * Hides the keyboard and calls showError() before building a request that carries only the new
     * password.
     */
    private void submitNewPassword(String newPassword) {
        view.hideKeyboard();
        showError();

        PasswordRequest request = new PasswordRequest();
        request.setPassword(newPassword);

        // The call runs on the IO scheduler and its callbacks run on the main thread. The
        // subscription is added to getDisposables() alongside the presenter's other subscriptions.
        getDisposables().add(passwordApi.changePassword(request)
                .subscribeOn(schedulers.ioScheduler())
                    .observeOn(schedulers.mainThread())
                        .subscribeWith(new io.reactivex.observers.DisposableObserver<Response<TokenResponse>>() {
                            @Override
                            public void onNext(@NonNull Response<TokenResponse> result) {
                                // A successful HTTP status passes the body to handleResponse. Any
                                // other status is turned into a message by ApiErrorParser and
                                // passed to onServerError.
                                if (result.isSuccessful()) {
                                    handleResponse(result.body());
                                } else {
                                    String errorString = errorParser.parseErrorMessage(result, true);
                                    onServerError(errorString);
                                }
                            }

                            @Override
                            public void onComplete() {
                                showLoading();
                            }

                            // A Response-typed observable delivers non-2xx statuses through
                            // onNext, so this path is reached by failures that produce no
                            // response. showLoading() runs before the error is shown.
                            @Override
                            public void onError(@NonNull Throwable e) {
                                showLoading();
                                onRequestError(e);
                            }
                        }));
    }

    @Override
    public void initialize() {
        hintProvider = new UserPreferences();
        stringResolver = new AppResourceResolver();
        passwordApi = new SaaApiRepository();
        schedulers = new DefaultSchedulerProvider();
        errorParser = new ApiErrorParser();
    }

    @Bindable
    public String getNewPassword() {
        return state.newPassword;
    }

    @Bindable
    public String getConfirmPassword() {
        return state.confirmPassword;
    }

    /**
     * A history error from the server-rejected cache takes priority. Otherwise the message comes
     * from validatePassword's code for the current user name and password.
     */
    @Bindable
    public String getNewPasswordError() {
        String newPasswordHistoryError = PasswordValidator.getPasswordHistoryError(
                state.getNewPassword(), state.getNewPasswordErrorCache(), stringResolver);

        if(!newPasswordHistoryError.isEmpty()) {
            return newPasswordHistoryError;
        }

        int errorCode = PasswordValidator.validatePassword(hintProvider.getUserName(), state.getNewPassword(),
                stringResolver);

        String newPasswordError = PasswordValidator.getPasswordErrorMessage(state.getNewPassword(),
                hintProvider.getUserName(), errorCode, stringResolver);

        return newPasswordError;
    }

    /**
     * Returns the company name held by UserPreferences.
     */
    @Bindable
    public String getPasswordRules() {
        return hintProvider.getCompanyName();
    }

    /**
     * Empty unless both fields have text; otherwise the matches or does-not-match string. Example:
     * new "abc" and confirm "abd" give password_change_does_not_match.
     */
    @Bindable
    public String getConfirmPasswordError() {
        if (!state.newPassword.isEmpty() && !state.confirmPassword.isEmpty()) {
            return state.newPassword.equals(state.confirmPassword) ? stringResolver.getString(R.string.password_change_matches) :
                    stringResolver.getString(R.string.password_change_does_not_match);
        }

        return "";
    }

    @Bindable
    public boolean isNewPasswordAcceptable() {
        return isPasswordAcceptable(state.getNewPassword(), state.getNewPasswordErrorCache());
    }

    @Bindable
    @ColorRes
    public int getSaveButtonColor() {
        // Besides returning a colour, this sets the saveEnabled flag that onSaveClicked checks,
        // each time the binding reads the getter. Saving is enabled only when both fields are
        // non-empty and equal.
        if (!state.newPassword.isEmpty() && !state.confirmPassword.isEmpty() && state.newPassword.equals
                (state.confirmPassword)) {
            state.setSaveEnabled(true);
            return R.color.passcode_change_next_button_active;
        }

        state.setSaveEnabled(false);
        return R.color.passcode_change_next_button_inactive;
    }

    @Bindable
    public String getNewPasswordHint() {
        return hintProvider.getUserFullName();
    }

    @UiThread
    public void onCancelClicked(View cancelButton) {
        closeView();
    }

    @UiThread
    public void onSaveClicked(View saveButton) {
        // check save button is enabled, if not ignore the click
        if (state.isSaveEnabled()) {
            // Both error fields are blanked and their bindings notified before the request is
            // sent.
            state.newPasswordError = "";
            state.confirmPasswordError = "";

            // the numbers are generated data binding property ids
            notifyPropertyChanged(BR.newPasswordError);
            notifyPropertyChanged(BR.confirmPasswordError);

            submitNewPassword(state.getNewPassword());
        }
    }

    @UiThread
    public void onPasswordTooltipClick(View tooltipIcon) {
        view.showTooltip(R.string.password_change_new_password_tooltip);
    }

    /**
     * Writes the field directly, fires no property change, and returns the same value.
     */
    public String setConfirmPassword(String confirmPassword) {
        state.confirmPassword = confirmPassword;

        return confirmPassword;
    }

    /**
     * Same as setConfirmPassword, but for the new password.
     */
    public String setNewPassword(String newPassword) {
        state.newPassword = newPassword;

        return newPassword;
    }

    /**
     * Stores the text first, so the save colour and confirm message reflect the new value before
     * the confirm style is applied.
     */
    @UiThread
    public void onConfirmTextChanged(CharSequence text, int start, int before, int count) {
        state.setConfirmPassword(text.toString());

        notifyPropertyChanged(BR.saveBackgroundColor);
        notifyPropertyChanged(BR.confirmPasswordError);

        applyConfirmStyle(text.toString());
    }

    @UiThread
    public void onNewTextChanged(CharSequence text, int start, int before, int count) {
        state.setNewPassword(text.toString());

        notifyPropertyChanged(BR.saveBackgroundColor);
        notifyPropertyChanged(BR.confirmPasswordEnable);
        notifyPropertyChanged(BR.newPasswordError);

        //If the the entered new password is not acceptable,
        // Wipe the confirm password field
        // Update the stored confirm password
        if (!isPasswordAcceptable(text.toString(), state.getNewPasswordErrorCache())) {
            // Clearing only the stored value would leave the old text on screen, so
            // BR.confirmPassword is notified to empty the bound field.
            state.setConfirmPassword("");
            notifyPropertyChanged(BR.confirmPassword);
        }
        // Notified after any wipe, so the message is computed from the final confirm text; after a
        // wipe that text is empty and the message is "".
        notifyPropertyChanged(BR.confirmPasswordError);

        // Styles and strength are applied last, from the state as it stands after any wipe.
        applyNewPasswordStyle(state.getNewPassword(), state.getNewPasswordErrorCache());
        applyConfirmStyle(state.getConfirmPassword());
        updateStrengthLevel(state.getNewPassword());
    }

    /**
     * Empties the confirm text, refreshes every binding that depends on it, then applies the style
     * for empty text.
     */
    public void clearConfirmPassword() {
        state.setConfirmPassword("");

        notifyPropertyChanged(BR.confirmPassword);
        notifyPropertyChanged(BR.confirmPasswordEnable);
        notifyPropertyChanged(BR.confirmPasswordError);
        notifyPropertyChanged(BR.saveBackgroundColor);

        applyConfirmStyle("");
    }

    /**
     * Re-evaluates the new-password bindings, style and strength without changing any text.
     */
    public void refreshNewPasswordState() {
        notifyPropertyChanged(BR.newPasswordError);
        notifyPropertyChanged(BR.saveBackgroundColor);
        applyNewPasswordStyle(state.getNewPassword(), state.getNewPasswordErrorCache());
        updateStrengthLevel(state.getNewPassword());
    }

    /**
     * Reapplies both styles and the strength level, but fires no property changes.
     */
    public void refreshConfirmState() {
        applyNewPasswordStyle(state.getNewPassword(), state.getNewPasswordErrorCache());
        applyConfirmStyle(state.getConfirmPassword());
        updateStrengthLevel(state.getNewPassword());
    }
}
