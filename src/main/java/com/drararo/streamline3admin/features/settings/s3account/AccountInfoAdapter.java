/*
 * Shows a list of string pairs beneath one header row, so the row count is always one more than
 * the item count. Position 0 reports type 101 and shows a fixed title string, and each later
 * position reports 102 and shows the item one place earlier. After showEmptyState, an empty list
 * makes every position report type 1, and its single row shows the text whose resource id the
 * header holds, so setHeader must be called before that row binds.
 */
package com.drararo.streamline3admin.features.settings.s3account;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.miscellaneous.StringResourceHolder;
import com.drararo.streamline3admin.databinding.RowAccountInfoBinding;
import com.drararo.streamline3admin.databinding.RowAccountInfoEmptyStateBinding;
import com.drararo.streamline3admin.databinding.SimpleTextBinding;

import java.util.List;

public class AccountInfoAdapter
extends RecyclerView.Adapter<RecyclerView.ViewHolder>

{
    protected StringResourceHolder header;
    /**
     * Only ever set to true; no method in this class sets it back.
     */
    protected boolean emptyStateShown;
    protected AccountInfoAndDetailsPresenter presenter;
    protected List<kotlin.Pair<String, String>> items;

    public AccountInfoAdapter(AccountInfoAndDetailsPresenter presenter, List<kotlin.Pair<String, String>> items) {
        this.presenter = presenter;
        this.items = items;
    }
    public void setHeader(StringResourceHolder header){
        // Does not redraw; the new header shows at the next bind of the empty state row.
        this.header = header;
    }

    public void setItems(final List<kotlin.Pair<String, String>> items)
    {
        this.items = items;
        notifyDataSetChanged();
    }
    public void showEmptyState(){
        // Redraws only on the first call; later calls find the flag already set and change
        // nothing.
        final boolean notify = !this.emptyStateShown;
        this.emptyStateShown = true;
        if( notify) {
            notifyDataSetChanged();
        }
    }
    // One extra row for the title (or the empty state)
    @Override
    public int getItemCount() {
        // For example three items give four rows, and an empty list gives one, either the title or
        // the empty state.
        return this.items.size() + 1;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public int getItemViewType(final int position)
    {
        // Checked before the position, so an empty list shows the empty state instead of the
        // title, while a non-empty list ignores the flag.
        if(items.isEmpty() && emptyStateShown){
            return 1;
        }
        if(position == 0) {
            return 101;
        }else{
            return 102;
        }


    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // For a data row the item index is position minus one, so position 2 binds items.get(1).
        if(holder.getItemViewType() == 1){
            ((EmptyStateViewHolder)holder).binding.setS3Account(new EmptyStateViewModel(position, header));
        }else if(getItemViewType(position) == 101){
            ((AccountInfoTitleViewHolder) holder).binding.setText(
                    holder.itemView.getContext().getString(R.string.s3_account_info_first_part_title)
            );
        }else{
            ((AccountInfoViewHolder) holder).binding.setViewModel(new AccountInfoItemViewModel(position, presenter, items.get(position -1)));

        }

    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if(type == 1){
            RowAccountInfoEmptyStateBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_info_empty_state,
                    parent, false);
            return new EmptyStateViewHolder(binding);
        } else if(type == 101){
            SimpleTextBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_info_title,
                    parent, false);
            return new AccountInfoTitleViewHolder(binding);
        }else{
            RowAccountInfoBinding binding  = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.row_account_info,
                    parent, false);
            return new AccountInfoViewHolder(binding);
        }

    }

}
