/*
 * Wraps an empty-state row binding as a RecyclerView ViewHolder, giving the base class the
 * binding's list layout as its item view.
 */
package com.drararo.streamline3admin.features.requests.mobile.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.RowMobileEmptyStateBinding;

public class RequestRowViewHolder
	extends RecyclerView.ViewHolder
{
	public RowMobileEmptyStateBinding binding;

	public RequestRowViewHolder(RowMobileEmptyStateBinding binding)
	{
		super(binding.listLayout);

		this.binding = binding;
	}
}
