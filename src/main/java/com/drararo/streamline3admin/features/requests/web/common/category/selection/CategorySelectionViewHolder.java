package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.CategorySelectionBinding;

public class CategorySelectionViewHolder extends RecyclerView.ViewHolder {

    public CategorySelectionBinding binding;

    public CategorySelectionViewHolder(CategorySelectionBinding itemBinding) {

        // The item view is itemContainer; the binding stays public so the adapter can set the row
        // view model.
        super(itemBinding.itemContainer);
        binding = itemBinding;

        CheckedTextView label = itemBinding.checkedLabel;
        RelativeLayout layout = itemBinding.itemContainer;
    }
}
