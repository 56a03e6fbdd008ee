/*
 * Keeps the inflated row binding so the adapter can set a fresh item view model on it at bind
 * time.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowWebDeniedContextMenuBinding;

public class WebDeniedContextMenuViewHolder extends RecyclerView.ViewHolder
{
	public RowWebDeniedContextMenuBinding binding;


	public WebDeniedContextMenuViewHolder(RowWebDeniedContextMenuBinding binding)
	{
		// The binding's menuLayout is the row's root view.
		super(binding.menuLayout);
		this.binding = binding;
	}
}
