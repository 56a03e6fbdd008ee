/*
 * Edits account details. It receives an AccountInfoModel through its arguments, hands it to
 * AccountDetailsEditViewModel and shows the model's address lines in an editable RecyclerView. The
 * view model calls back through the AccountDetailsEditView methods. These either act on the
 * binding (progress overlay, keyboard) or pass through to the hosting activity as
 * S3AccountViewActions. The host reference is taken in onCreate, before any of these callbacks.
 * Country code choices come back through handleResult.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.AccountDetailsEditBinding;
import com.drararo.streamline3admin.features.settings.s3account.common.AccountInfoModel;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class AccountDetailsEditFragment extends BaseViewModelFragment<AccountDetailsEditBinding, AccountDetailsEditViewModel, AccountInfoAndDetailsModelState, AccountDetailsEditFragment>
        implements AccountDetailsEditView {

    /**
     * Created only in setupAddressList, so getAddressLines needs onCreateView to have received
     * arguments.
     */
    private AddressLineEditAdapter addressAdapter;
    /**
     * Held weakly and checked on every use. A callback that arrives after the activity is gone is
     * dropped instead of reaching it.
     */
    private WeakReference<S3AccountViewActions> activityRef;

    public static AccountDetailsEditFragment newInstance(AccountInfoModel accountInfo) {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView.
        args.putParcelable("account_details_edit_extras", org.parceler.Parcels.wrap(accountInfo));
        AccountDetailsEditFragment fragment = new AccountDetailsEditFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupAddressList(RecyclerView list) {
        AccountDetailsEditViewModel vm = this.viewModel;
        // Must run after setAccountInfo, because the address lines are read from the view model's
        // state.
        List<AddressLineModel> addressLines = vm.getState().getAccountInfo().getAddress();
        addressAdapter = new AddressLineEditAdapter(vm, addressLines);

        Context context = getActivity();
        list.setLayoutManager(new LinearLayoutManager(context));
        list.setHasFixedSize(true);
        list.setAdapter(addressAdapter);
    }

    @Override
    public void showLoading() {
        this.binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        // Only the progress overlay is hidden here, and no message is shown.
        this.binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public List<AddressLineModel> getAddressLines() {
        return this.addressAdapter.getAddressLines();
    }

    @Override
    public void hideKeyboard() {
        Context context = requireActivity();
        InputMethodManager inputMethodManager = ContextCompat.getSystemService(context,
                InputMethodManager.class);
        View view = requireActivity().getCurrentFocus();
        // With nothing focused, a throwaway View stands in so that getWindowToken and clearFocus
        // still have an object to act on.
        if(view == null) view = new View(getContext());
        if (inputMethodManager != null)
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        view.clearFocus();
    }

    @Override
    public void close() {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void showMessage(String message) {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            host.showText(message);
        }
    }

    @Override
    public void openCountryPicker(int id, int countryCodeId) {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            // The host's onItemInserted opens the country code picker dialog.
            host.onItemInserted(id, countryCodeId);
        }
    }

    @Override
    public void onBackPressed() {
        S3AccountViewActions host = this.activityRef.get();
        if (host != null) {
            host.onBackPressed();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires the hosting activity to implement S3AccountViewActions. Any other host
        // fails here with a ClassCastException.
        this.activityRef = new WeakReference<>((S3AccountViewActions) getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = this.inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_account_details_edit);
        // The binding gets the view model first. The account model and the address list are then
        // set up only when arguments exist.
        this.binding.setAccount(this.viewModel);
        Bundle extras = getArguments();
        if (extras != null) {
            AccountInfoModel model = (AccountInfoModel) org.parceler.Parcels.unwrap(extras.getParcelable("account_details_edit_extras"));
            this.viewModel.setAccountInfo(model);
            setupAddressList(binding.recyclerView);
        }
        return view;
    }

    @Override
    protected AccountInfoAndDetailsModelState createModelStateFromIntent(Intent intent) {
        return new AccountInfoAndDetailsModelState();
    }

    @Override
    protected AccountDetailsEditViewModel createViewModel(AccountInfoAndDetailsModelState state) {
        // The field is assigned as well as returned, so viewModel can be used as soon as creation
        // finishes.
        return this.viewModel = new AccountDetailsEditViewModel(this, state);
    }

    public void handleResult(int requestCode, int id) {
        // Only request code 101 is handled. For example, handleResult(101, 7) stores country code
        // id 7, and any other request code is ignored.
        if (requestCode == 101) {
            this.viewModel.setCountryCodeId(id);
        }
    }
}
