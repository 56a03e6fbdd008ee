/*
 * Shows one editable row per address line. Each bind wraps the line at that position in a new
 * AddressLineRowViewModel tied to the parent AccountDetailsEditViewModel, and the row writes typed
 * text straight into that AddressLineModel. The adapter keeps the list it was given, so
 * getAddressLines returns those same models with their edited values.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.S3AccountFormBinding;
import com.drararo.streamline3admin.features.settings.s3account.common.AddressLineModel;

import java.util.List;

public class AddressLineEditAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected AccountDetailsEditViewModel viewModel;
    protected List<AddressLineModel> addressLines;


    public AddressLineEditAdapter(AccountDetailsEditViewModel viewModel, List<AddressLineModel> addressLines) {
        this.viewModel = viewModel;
        this.addressLines = addressLines;
    }


    public List<AddressLineModel> getAddressLines() {
        return addressLines;
    }

    @Override
    public int getItemCount() {
        return addressLines.size();
    }

    //region Lifecycle
    @Override
    public long getItemId(int position) {
        // The position serves as the item id.
        return position;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // The cast holds because onCreateViewHolder only creates AddressLineViewHolder.
        AddressLineViewHolder vh = (AddressLineViewHolder) holder;
        S3AccountFormBinding binding = vh.binding;

        AddressLineModel addressLine = addressLines.get(position);

        // A fresh row view model on each bind points the recycled binding at the line now at this
        // position.
        AddressLineRowViewModel addressLineViewModel = new AddressLineRowViewModel(position, addressLines.get(position), viewModel);
        binding.setAccountForm(addressLineViewModel);

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        S3AccountFormBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_account_address_line_edit, parent, false);

        AddressLineViewHolder vh = new AddressLineViewHolder(itemBinding);
        return vh;
    }
    //endregion
}
