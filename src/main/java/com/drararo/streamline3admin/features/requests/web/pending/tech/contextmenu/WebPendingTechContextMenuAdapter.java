/*
 * Lists the context menu rows held in the view model's state, binding each to a
 * ContextMenuRowViewModel that knows its index, its row model and the view model. The count is
 * read from the state on every call, so menuItems must be filled by buildMenuItems before the list
 * is shown.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowWebPendingTechContextMenuBinding;

public class WebPendingTechContextMenuAdapter extends RecyclerView.Adapter<ContextMenuViewHolder> {

  private WebPendingTechContextMenuViewModel viewModel;

  public WebPendingTechContextMenuAdapter(WebPendingTechContextMenuViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override public void onBindViewHolder(@NonNull ContextMenuViewHolder holder, int position) {
    RowWebPendingTechContextMenuBinding binding = holder.getBinding();
    binding.setViewModel(new ContextMenuRowViewModel(position, viewModel.getState().menuItems.get(position), viewModel));

    // Example: with three items the row at index 2 gets the negative background and indexes 0 and
    // 1 the positive one; a single item is itself the last row.
    int finalIndex = viewModel.getState().menuItems.size() - 1;
    int backgroundDrawableId = position == finalIndex ? R.drawable.context_menu_row_negative_bg_selector : R.drawable.context_menu_row_positive_bg_selector;
    binding.menuLayout.setBackgroundResource(backgroundDrawableId);
  }

  @Override @NonNull public ContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    RowWebPendingTechContextMenuBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_web_pending_tech_context_menu, parent, false);
    return new ContextMenuViewHolder(binding);
  }

  @Override public int getItemCount() {
    return viewModel.getState().menuItems.size();
  }
}
