/*
 * Contract the account-details edit screen fulfils for its view model: open a country picker, hand
 * over the current address lines, show a message and hide the keyboard.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import com.drararo.streamline3admin.recycler.ActivityView;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.List;

public interface AccountDetailsEditView extends ActivityView
{
    public void openCountryPicker(int requestCode, int countryCode);

    public List<AddressLineModel> getAddressLines();

    public void showMessage(String message);

    public void hideKeyboard();
}
