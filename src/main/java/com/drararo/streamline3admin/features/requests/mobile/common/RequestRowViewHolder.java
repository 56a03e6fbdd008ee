package com.drararo.streamline3admin.features.requests.mobile.common;

import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.databinding.MobileCommonBinding2;

/**
 * Row holder whose item view is the binding's listLayout. The binding is kept for rebinding.
 */
public class RequestRowViewHolder
	extends RecyclerView.ViewHolder
{
	public MobileCommonBinding2 binding;

	public RequestRowViewHolder(MobileCommonBinding2 binding)
	{
		super(binding.listLayout);

		this.binding = binding;
	}
}
