/*
 * Feeds the denied-website context menu list from the shared menu view model. It reads the rows
 * that view model has built into its state and inflates one data-bound row layout per item. Each
 * row is wrapped in an item view model that sends clicks back to the shared view model. The menu
 * rows must already be in state when the list first asks for its count.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowWebDeniedContextMenuBinding;

public class WebDeniedContextMenuAdapter extends RecyclerView.Adapter<WebDeniedContextMenuViewHolder>
{
	private WebDeniedContextMenuViewModel viewModel;


	public WebDeniedContextMenuAdapter(WebDeniedContextMenuViewModel viewModel)
	{
		this.viewModel = viewModel;
	}


	@Override
	public void onBindViewHolder(@NonNull WebDeniedContextMenuViewHolder holder, int position)
	{
		// A new item view model is made on every bind, so nothing row-specific survives when a
		// holder is recycled for another position.
		holder.binding.setDeniedContextMenuViewModel(new WebDeniedContextMenuItemViewModel(position, viewModel.getState().menuItems.get(position), viewModel));
	}


	@NonNull
	@Override
	public WebDeniedContextMenuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
	{
		RowWebDeniedContextMenuBinding layoutBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_web_denied_context_menu, parent, false);
		return new WebDeniedContextMenuViewHolder(layoutBinding);
	}


	@Override
	public int getItemCount()
	{
		return viewModel.getState().getMenuItems().size();
	}
}
