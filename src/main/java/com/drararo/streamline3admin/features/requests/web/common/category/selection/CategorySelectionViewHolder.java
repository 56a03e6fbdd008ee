/*
 * Holds the binding for a category row with itemContainer as the item view; the adapter sets each
 * row view model through the public binding field.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowCategorySelectionBinding;

public class CategorySelectionViewHolder extends RecyclerView.ViewHolder {

    public RowCategorySelectionBinding binding;

    public CategorySelectionViewHolder(RowCategorySelectionBinding itemBinding) {

        super(itemBinding.itemContainer);
        binding = itemBinding;

        CheckedTextView label = itemBinding.checkedLabel;
        RelativeLayout layout = itemBinding.itemContainer;
    }
}
