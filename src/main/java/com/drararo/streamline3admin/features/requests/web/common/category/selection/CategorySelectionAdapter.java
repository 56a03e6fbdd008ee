/*
 * Recycler adapter that draws one row for each entry in the selection view model's rowItems list.
 * Each bind creates a fresh row view model holding the position, the row and the presenter, so
 * selection is read from the presenter's state rather than stored in any row.
 */
package com.drararo.streamline3admin.features.requests.web.common.category.selection;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowCategorySelectionBinding;

public class CategorySelectionAdapter extends RecyclerView.Adapter<CategorySelectionViewHolder> {

    private CategorySelectionViewModel presenter;

    public CategorySelectionAdapter(CategorySelectionViewModel presenter) {

        this.presenter = presenter;
    }

    @Override
    public void onBindViewHolder(@NonNull CategorySelectionViewHolder viewHolder, int position) {

        // Because a new row model is made on each bind, a row's selected look only changes when it
        // is rebound, for example after notifyDataSetChanged.
        viewHolder.binding.setCategorySelectionViewModel(new CategorySelectionRowViewModel(position, presenter.getState().rowItems.get(position), presenter));
    }

    @NonNull
    @Override
    public CategorySelectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        RowCategorySelectionBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_category_selection, parent, false);

        return new CategorySelectionViewHolder(itemBinding);
    }

    @Override
    public int getItemCount() {

        return presenter.getState().rowItems.size();
    }

    /**
     * The position serves as the stable id enabled by the fragment, so ids move with their rows
     * whenever rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {

        return position;
    }
}
