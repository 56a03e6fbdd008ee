/*
 * Holds a loading-layout binding as a RecyclerView row, giving the base ViewHolder the binding's
 * content layout as its item view.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.LoadingBinding;

public class RequestRowAltViewHolder
	extends RecyclerView.ViewHolder
{
	public LoadingBinding binding;

	public RequestRowAltViewHolder(LoadingBinding binding)
	{
		super(binding.contentLayout);

		this.binding = binding;
	}
}
