/*
 * Backs the account-details edit form. It reads and writes the telephone fields of the shared
 * account info state and pulls the current address lines from the view whenever it validates or
 * saves. It then posts the edited contact details to the API. Text-change handlers update the
 * state first and then notify the bound properties that depend on it, so the save button and error
 * texts follow the form. isFormValid is the one rule behind the save button's enabled flag, its
 * color and the guard in onSaveClicked. initialize() must run before any bindable getter or save,
 * because every collaborator field stays null until it does.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.models.api.ContactDetails;
import com.drararo.streamline3admin.common.models.api.CountryCode;
import com.drararo.streamline3admin.common.models.api.OperationOutcome;
import com.drararo.streamline3admin.common.models.api.TelephoneNumber;
import com.drararo.streamline3admin.common.models.api.ValueRequest;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.common.utilities.CountryCodeRepository;
import com.drararo.streamline3admin.common.utilities.LabelFormatter;
import com.drararo.streamline3admin.common.utilities.RequestMessages;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.network.DefaultSchedulerProvider;
import com.drararo.streamline3admin.network.SchedulerProvider;
import com.drararo.streamline3admin.resources.AppColorResolver;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ColorResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.viewmodel.WeakViewModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.observers.DisposableObserver;
import retrofit2.Response;

public class AccountDetailsEditViewModel extends WeakViewModel<AccountDetailsEditView, AccountInfoAndDetailsModelState>
{
    protected UserPreferences preferences;
    protected SaaApiRepository apiClient;
    protected ResourceProvider stringProvider;
    protected ApiErrorParser errorParser;
    protected SchedulerProvider schedulers;
    protected ColorResolver colorResolver;


    public AccountDetailsEditViewModel(AccountDetailsEditView view, AccountInfoAndDetailsModelState modelState) {
        super(view, modelState);
    }


    private void showError(String error) {

    }

    /**
     * Failure path of the update stream: hides the progress shown by saveAccountDetails and toasts
     * the exception's localized message, falling back to toString() when that message is null.
     */
    private void onUpdateFailure(Throwable exception) {
        hideProgress();
        String message = exception.getLocalizedMessage();
        view.showToast((message != null) ? message : exception.toString());
    }

    /**
     * Handles a successful HTTP response. When the outcome reports success, the keyboard is hidden
     * and the screen closed before the confirmation message is shown. Otherwise the API error is
     * formatted through RequestMessages and toasted, and the screen stays open.
     */
    private void handleUpdateResponse(OperationOutcome result) {

        if (result.getSuccess()) {

            view.hideKeyboard();
            view.onBackPressed();

            String message = stringProvider.getString(R.string.account_details_edit_updated);
            view.showMessage(message);
        }
        else {

            String error = RequestMessages.formatApiError(result.getError(), stringProvider);
            view.showToast(error);
        }
    }

    /**
     * Copies the view's address lines into state and turns each line into a ValueRequest that
     * carries only its value, so labels and required flags are not sent. It wraps the telephone
     * from state and posts the result. Work runs on the io scheduler and results arrive on the
     * main thread; progress stays visible until onComplete or onError.
     */
    private void saveAccountDetails() {

        ContactDetails details = new ContactDetails();
        // Refresh from the view first so the loop below sends the lines as they are currently
        // shown.
        state.getAccountInfo().setAddress(view.getAddressLines());

        List<ValueRequest> address = new ArrayList<>();
        for (AddressLineModel addressLine : state.getAccountInfo().getAddress()) {
            ValueRequest request = new ValueRequest();
            request.setValue(addressLine.getValue());
            address.add(request);
        }
        details.setAddress(address);

        details.setTelephone(new TelephoneNumber(state.getAccountInfo().getTelephone()));

        showProgress();

        // The subscription is added to getDisposables() so it is tracked with the view model's
        // other subscriptions.
        getDisposables().add(apiClient.updateAccount(details)
                .subscribeOn(schedulers.ioScheduler())
                .observeOn(schedulers.mainThread())
                .subscribeWith(new DisposableObserver<Response<OperationOutcome>>() {

                    @Override
                    public void onNext(Response<OperationOutcome> response) {
                        // Only a 2xx response is read as an OperationOutcome; other status codes
                        // go through the error parser.
                        if (response.isSuccessful()) {
                            OperationOutcome result = response.body();
                            handleUpdateResponse(result);
                        }
                        else {
                            final boolean stripSymbols = true;
                            String error = errorParser.parseErrorMessage(response, stripSymbols);
                            showError(error);
                        }
                    }

                    @Override
                    public void onComplete() {
                        hideProgress();
                    }

                    @Override
                    public void onError(Throwable error) {
                        onUpdateFailure(error);
                    }
                }));
    }

    private void goBack() {
        view.onBackPressed();
    }


    //region Bindable
    @Bindable
    public String getTitle() {
        return preferences.getCompanyName();
    }
    
    @Bindable
    public boolean isSaveEnabled() {
        return isFormValid();
    }

    @Bindable
    public int getButtonColor() {
        // Uses the active color when the form passes isFormValid and the inactive one otherwise;
        // the resource id is turned into a color value through colorResolver.
        int colorId = isFormValid() ? R.color.passcode_change_next_button_active : R.color.passcode_change_next_button_inactive;
        return colorResolver.getColor(colorId);
    }


    @Bindable
    public String getAreaCode() {

        String code = state.getAccountInfo().getTelephone().getAreaCode();
        return code;
    }

    @Bindable
    public String getAreaCodeError() {

        String code = state.getAccountInfo().getTelephone().getAreaCode();
        // Returns a single space when the area code is null or empty and an empty string
        // otherwise; the wording of the missing-area-code message comes from getTelephoneError.
        return ((code == null) || (code.isEmpty()))? " " : "";
    }


    @Bindable
    public String getCountryName() {

        int id = state.getAccountInfo().getTelephone().getCountryCodeId();
        CountryCode country = findCountryCode(id);

        // Shows the matched country's digits; an id with no match in CountryCodeRepository yields
        // the please-select prompt instead.
        String name = (country != null)? country.getDigits() : stringProvider.getString(R.string.profile_details_edit_please_select);
        return name;
    }

    @Bindable
    public String getTelephoneError() {

        String error = "";

        String areaCode = state.getAccountInfo().getTelephone().getAreaCode();
        String digits = state.getAccountInfo().getTelephone().getNumber();

        // The area code is checked first, so at most one message is returned. An empty area code
        // with an empty number gives the area-code prompt. Area code "020" with an empty number
        // gives the number prompt. Both filled gives an empty string.
        if ((areaCode == null) || (areaCode.isEmpty())) {
            error = stringProvider.getString(R.string.account_details_edit_enter_area_code);
        }
        else
        if ((digits == null) || (digits.isEmpty())) {
            error = stringProvider.getString(R.string.account_details_edit_enter_telephone_number);
        }

        return error;
    }


    @Bindable
    public String getNumber() {

        String digits = state.getAccountInfo().getTelephone().getNumber();

        return digits;
    }


    @Bindable
    public String getHeader() {
        String header = preferences.getUserFullName();
        return header;
    }
    //endregion


    //region Setters and Getters
    public void setAccountInfo(AccountInfoModel account) {
        this.state.setAccountInfo(account);
    }


    public void setCountryCodeId(int id) {

        // A changed country can flip isFormValid, so the save-related bindings are refreshed along
        // with the country.
        state.getAccountInfo().getTelephone().setCountryCodeId(id);

        // Refresh the country and the dependent bindings
        notifyPropertyChanged(BR.telephoneCountryCode);
        
        notifyPropertyChanged(BR.saveBackgroundColor);
        notifyPropertyChanged(BR.saveEnabled);
    }


    public void setAreaCode(String code) {

        // Unlike onAreaCodeTextChanged, this setter and setNumber only store the value and notify
        // no bindings.
        state.getAccountInfo().getTelephone().setAreaCode(code);
    }


    public void setNumber(String digits) {

        state.getAccountInfo().getTelephone().setNumber(digits);
    }
    //endregion


    //region Event Handlers
    @UiThread
    public void onAreaCodeTextChanged(CharSequence text, int start, int before, int count) {

        // The area code feeds both error texts and the form validity, so all four dependent
        // properties are refreshed. The number handler below skips the area-code error because
        // that text ignores the number.
        state.getAccountInfo().getTelephone().setAreaCode(text.toString());

        notifyPropertyChanged(BR.telephoneAreaCodeError);
        notifyPropertyChanged(BR.telephoneNumberError);
        notifyPropertyChanged(BR.saveBackgroundColor);
        notifyPropertyChanged(BR.saveEnabled);
    }

    @UiThread
    public void onNumberTextChanged(CharSequence text, int start, int before, int count) {

        state.getAccountInfo().getTelephone().setNumber(text.toString());

        notifyPropertyChanged(BR.telephoneNumberError);
        notifyPropertyChanged(BR.saveBackgroundColor);
        notifyPropertyChanged(BR.saveEnabled);
    }


    @UiThread
    public void onCountryClicked(View button) {

        int id = state.getAccountInfo().getTelephone().getCountryCodeId();
        // The view receives request code 101 together with the current country id; code that
        // handles the picker's result has to match the same 101.
        final int requestCountryCode = 101;

        view.openCountryPicker(requestCountryCode, id);
    }

    @UiThread
    public void onCancelClicked(View button) {
        view.hideKeyboard();
        goBack();
    }

    @UiThread
    public void onSaveClicked(View button) {
        // Validity is checked again at click time, and this is the only caller of
        // saveAccountDetails, so no save starts while isFormValid is false.
        if (isFormValid()) {
            saveAccountDetails();
        }
    }
    //endregion


    public CountryCode findCountryCode(int id) {

        CountryCodeRepository repository = CountryCodeRepository.getInstance();
        CountryCode country = repository.findCountryCodeById(id);

        return country;
    }


    public boolean isFormValid() {

        // Pulls the rows' current values into state on each call, so every bindable getter that
        // calls this method also reads from the view.
        state.getAccountInfo().setAddress(view.getAddressLines());

        boolean addressValid = true;
        // Only required lines count. With lines [required "", optional ""], addressValid ends
        // false; with [required "abc", optional ""], it stays true.
        for (AddressLineModel addressLine : state.getAccountInfo().getAddress()) {
            if (addressLine.isRequired()) {
                addressValid = addressValid && (!LabelFormatter.isBlank(addressLine.getValue()));
            }
        }

        String areaCode = state.getAccountInfo().getTelephone().getAreaCode();
        String number = state.getAccountInfo().getTelephone().getNumber();
        // A country id that CountryCodeRepository cannot resolve makes the telephone invalid even
        // when the area code and number are filled.
        CountryCode code = findCountryCode(state.getAccountInfo().getTelephone().getCountryCodeId());

        boolean teleValid = true;
        teleValid = teleValid && (code != null);
        teleValid = teleValid && (!LabelFormatter.isBlank(areaCode));
        teleValid = teleValid && (!LabelFormatter.isBlank(number));

        boolean valid =
                addressValid &&
                teleValid;

        return valid;
    }


    //region Dependency Injection
    @Override
    public void initialize() {

        // Each collaborator is created here rather than passed in, and the fields stay null until
        // this runs.
        preferences = new UserPreferences();
        stringProvider = new AppResourceResolver();

        apiClient = new SaaApiRepository();
        errorParser = new ApiErrorParser();

        schedulers = new DefaultSchedulerProvider();

        colorResolver = new AppColorResolver();
    }
    //endregion
}
