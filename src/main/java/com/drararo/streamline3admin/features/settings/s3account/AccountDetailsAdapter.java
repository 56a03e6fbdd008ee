/*
 * Shows a list of account detail rows, each a triple whose first element is the view type: 103 for
 * a title row, 104 for the logo, 105 for a details row, and any other number for a social media
 * row. onCreateViewHolder inflates the data-binding layout for a type and wraps it in the matching
 * holder. onBindViewHolder casts the holder back and sets a new view model built from the
 * presenter and the item. addItems and clearItems change the list given to the constructor and
 * redraw every row.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.AccountBinding;
import com.drararo.streamline3admin.databinding.RowAccountDetailsTitleBinding;
import com.drararo.streamline3admin.databinding.RowAccountLogoBinding;
import com.drararo.streamline3admin.databinding.RowAccountSocialMediaBinding;

import java.util.List;

public class AccountDetailsAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{
    protected AccountInfoAndDetailsPresenter presenter;
    /**
     * Held by reference, so it must be mutable for addItems and clearItems, and the caller's list
     * changes along with them.
     */
    protected List<kotlin.Triple<Integer, String, String>> items;


    public AccountDetailsAdapter(AccountInfoAndDetailsPresenter presenter, List<kotlin.Triple<Integer, String, String>> items) {
        this.presenter = presenter;
        this.items = items;
    }
    public void addItems( List<kotlin.Triple<Integer, String, String>> items){
        // Appends to the end and redraws all rows rather than notifying only the inserted range.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clearItems(){
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public long getItemId(final int position) {
        // Ids are positions, so a row's id changes when rows before it are added or removed.
        return position;
    }

    @Override
    public int getItemViewType(final int position) {
        // The first element of each item holds its view type
        if(! items.isEmpty()){
            return items.get(position).getFirst();
        }else {
            // Reached only when the list is empty.
            return super.getItemViewType(position);
        }
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

            // Each cast relies on onCreateViewHolder building the holder class that matches the
            // same type number; for example a triple starting with 104 gets a LogoViewHolder there
            // and an AccountLogoViewModel here.
            if(getItemViewType(position) == 103) {
                ((AccountDetailsTitleViewHolder) holder).binding.setS3AccountViewModel(new AccountDetailsTitleViewModel(position, presenter, items.get(position)));
            }else if(getItemViewType(position) == 104){
                ((LogoViewHolder)holder).binding.setViewModel(new AccountLogoViewModel(position, presenter, items.get(position)));

            } else if(getItemViewType(position) == 105) {
                ((AccountDetailsViewHolder) holder).binding.setAccount(new AccountDetailsViewModel(position,presenter, items.get(position)));

            }else{
                ((ProfileRowViewHolder)holder).binding.setAccount(new TupleRowViewModel(position,presenter, items.get(position)));
            }

    }

    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if(type == 103){
            RowAccountDetailsTitleBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_details_title,
                    parent, false);
            return new AccountDetailsTitleViewHolder(binding);
        }else if(type == 104){
            RowAccountLogoBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_logo,
                    parent, false);
            return new LogoViewHolder(binding);
        } else if(type == 105){
            AccountBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_details,
                    parent, false);
            return new AccountDetailsViewHolder(binding);
        }else{
            RowAccountSocialMediaBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_social_media,
                    parent, false);
            return new ProfileRowViewHolder(binding);
        }

    }


}
