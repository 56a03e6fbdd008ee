/*
 * Binding model for one address row. It exposes the line's label, value and error. On each text
 * change it writes the text into the shared AddressLineModel, refreshes its own error and asks the
 * parent form to refresh its save bindings, because required lines feed the parent's isFormValid.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.annotation.UiThread;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.drararo.streamline3admin.BR;
import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.network.SaaApiRepository;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.network.ApiErrorParser;
import com.drararo.streamline3admin.resources.AppResourceResolver;
import com.drararo.streamline3admin.resources.ResourceProvider;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

public class AddressLineRowViewModel extends BaseObservable
{
    private AddressLineModel addressLine;
    private AccountDetailsEditViewModel parentViewModel;
    protected ResourceProvider stringProvider;


    public AddressLineRowViewModel(int addressLineIndex, AddressLineModel addressLine, AccountDetailsEditViewModel parentViewModel) {

        this.addressLine = addressLine;
        this.parentViewModel = parentViewModel;

        initDependencies();
    }


    //region Event Handlers
    @UiThread
    public void onAddressTextChanged(CharSequence text, int start, int before, int count) {

        addressLine.setValue(text.toString());

        // Refresh this row and the dependent bindings of the parent form
        notifyPropertyChanged(BR.addressLineError);
        // The parent's save getters re-read the address lines from the view, so a change in this
        // row reaches the save button only through these notifications.
        parentViewModel.notifyPropertyChanged(BR.saveBackgroundColor);
        parentViewModel.notifyPropertyChanged(BR.saveEnabled);
    }
    //endregion


    //region Bindable
    @Bindable
    public String getValue() {
        return addressLine.getValue();
    }

    @Bindable
    public String getError() {

        String error = "";
        // A required line with an empty value gets the enter-address message; an optional empty
        // line or any filled line gets an empty string.
        if (addressLine.isRequired() && addressLine.getValue().isEmpty()) {
            error = stringProvider.getString(R.string.account_details_edit_enter_address_line);
        }

        return error;
    }

    @Bindable
    public String getLabel() {
        return addressLine.getLabel();
    }
    //endregion


    public void setValue(String value) {
        addressLine.setValue(value);
    }


    //region Dependency Injection
    public void initDependencies() {

        UserPreferences prefs = new UserPreferences();

        //Resources
        stringProvider = new AppResourceResolver();

        //Remote
        SaaApiRepository repository = new SaaApiRepository();
        ApiErrorParser errorParser = new ApiErrorParser();
    }
    //endregion
}
