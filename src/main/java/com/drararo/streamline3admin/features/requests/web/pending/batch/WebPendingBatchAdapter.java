/*
 * Feeds the batch dialog's RecyclerView from a mutable list of pending rows, building a fresh
 * WebPendingBatchRowViewModel on every bind and handing it to the row's data binding. The row view
 * models read the same list the adapter holds, so the selection count one row sees includes every
 * other row.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.RowWebPendingBatchBinding;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;
import java.util.List;

public class WebPendingBatchAdapter extends RecyclerView.Adapter<WebPendingBatchViewHolder> {
	private WebPendingBatchPresenter presenter;
	private List<WebPendingRowModel> rows;

	public WebPendingBatchAdapter(WebPendingBatchPresenter presenter) {
		this.presenter = presenter;
		this.rows = new ArrayList<>();
	}

	@NonNull
	@Override
	public WebPendingBatchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		RowWebPendingBatchBinding binding = DataBindingUtil.inflate(layoutInflater, R.layout.row_web_pending_batch, parent, false);
		return new WebPendingBatchViewHolder(binding);
	}

	@Override
	public void onBindViewHolder(@NonNull WebPendingBatchViewHolder holder, int position) {
		// Passing the whole list rather than one row lets the row view model count selections
		// across all rows when it enforces the ten-row limit.
		holder.getBinding().setBatch(new WebPendingBatchRowViewModel(position, presenter, getRows()));
	}

	@Override
	public long getItemId(int position) {
		// Ids equal positions, so with stable ids turned on in the fragment a row keeps its id
		// only while the list order stays the same.
		return (long) position;
	}

	@Override
	public int getItemCount() {
		return rows.size();
	}

	public List<WebPendingRowModel> getRows() {
		return rows;
	}

	public void setRows(List<WebPendingRowModel> rows) {
		// Replaces the list reference without notifying; callers such as the fragment's
		// showRequests call notifyDataSetChanged afterwards.
		this.rows = rows;
	}
}
