/*
 * Keeps the parent's row count, view types and holder creation, and changes only the text of the
 * type 101 title row to the streamline3 section title.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;

import java.util.List;

public class AccountInfoStreamlineAdapter extends AccountInfoAdapter {

    public AccountInfoStreamlineAdapter(AccountInfoAndDetailsPresenter presenter, List<kotlin.Pair<String, String>> items) {
        super(presenter, items);
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Apart from the title string, each branch binds exactly as the parent does, including the
        // one-row offset into items.
        if(holder.getItemViewType() == 1){
            ((EmptyStateViewHolder)holder).binding.setS3Account(
                    new EmptyStateViewModel(position, header));
        } else if(getItemViewType(position) == 101){
            ((AccountInfoTitleViewHolder) holder).binding.setText(
                    holder.itemView.getContext().getString(R.string.s3_account_streamline3_section_title)
            );
        }else{
            ((AccountInfoViewHolder) holder).binding.setViewModel(new AccountInfoItemViewModel(position, presenter, items.get(position -1)));
        }

    }

}
