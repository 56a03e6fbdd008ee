/*
 * Feeds a RecyclerView with one row per WebPendingRowModel, or with a single empty-state row when
 * the list is empty and the empty state is switched on. The item count and the view type both
 * derive from rows and emptyStateVisible, so onCreateViewHolder and onBindViewHolder branch on
 * view type 1 (empty state) versus 0 (a request row). Each bound request row gets a fresh
 * WebPendingTechRowViewModel carrying its position, its row model and the list view model as
 * listener.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.databinding.WebPendingTechRowBinding;
import com.drararo.streamline3admin.databinding.RowWebEmptyStateBinding;
import com.drararo.streamline3admin.features.requests.media.common.StringResourceHolder;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowViewModel;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonViewHolder;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.util.ArrayList;
import java.util.List;

public class WebPendingTechAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  private List<WebPendingRowModel> rows;
  private WebPendingTechListViewModel listener;
  private StringResourceHolder imageLoader;
  /**
   * When true and rows is empty, the adapter reports exactly one item, of view type 1.
   */
  private boolean emptyStateVisible;

  public WebPendingTechAdapter(WebPendingTechListViewModel listener) {
    this.listener = listener;
    this.imageLoader = new StringResourceHolder();
    this.rows = new ArrayList<>();
  }

  public List<WebPendingRowModel> getRows() {
    return rows;
  }

  /**
   * Notifies only when the flag actually flips from true to false, so repeated calls cause no
   * extra rebinds.
   */
  public void hideEmptyState() {
    boolean wasVisible = emptyStateVisible;
    this.emptyStateVisible = false;
    if(wasVisible) {
      notifyDataSetChanged();
    }
  }

  public void setImageLoader(StringResourceHolder imageLoader) {
    this.imageLoader = imageLoader;
  }

  /**
   * Swaps the list reference without a notify call, so what is displayed changes only at the next
   * notify.
   */
  public void setRows(List<WebPendingRowModel> rows) {
    this.rows = rows;
  }

  public void showEmptyState() {
    boolean wasHidden = !emptyStateVisible;
    this.emptyStateVisible = true;
    if(wasHidden) {
      notifyDataSetChanged();
    }
  }

  @Override public int getItemCount() {
    // Example: no rows with the flag on gives 1, while three rows give 3 whatever the flag, so the
    // empty row never mixes with real rows.
    if(rows.size() == 0 && emptyStateVisible) {
      return 1;
    }

    return rows.size();
  }

  @Override public long getItemId(int position) {
    return position;
  }

  @Override public int getItemViewType(int position) {
    if(rows.size() == 0 && emptyStateVisible) {
      return 1;
    }

    return 0;
  }

  @Override public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
    if(holder.getItemViewType() == 1) {
      WebCommonViewHolder commonViewHolder = ((WebCommonViewHolder) holder);
      commonViewHolder.binding.setViewModel(new WebCommonRowViewModel(position, imageLoader));
    } else {
      WebPendingTechViewHolder viewHolder = (WebPendingTechViewHolder) holder;
      viewHolder.getBinding().setPendingTech(new WebPendingTechRowViewModel(position, rows.get(position), listener));
    }
  }

  @Override @NonNull
  public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    if(viewType == 1) {
      RowWebEmptyStateBinding commonBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_web_empty_state, parent, false);
      return new WebCommonViewHolder(commonBinding);
    }

    WebPendingTechRowBinding techBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.row_web_pending_tech, parent, false);
    return new WebPendingTechViewHolder(techBinding);
  }
}
