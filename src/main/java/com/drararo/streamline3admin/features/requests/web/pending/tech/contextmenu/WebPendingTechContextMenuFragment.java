/*
 * Bottom sheet that shows the context menu for one pending web request row and passes its choices
 * to the hosting activity. newInstance parcels the row into the arguments under a fixed key;
 * onCreateView unwraps it into the view model state, binds the view model and then builds the menu
 * list. Row actions and URL opens are forwarded to the activity, seen as a WebRequestsView and
 * held through a weak reference, so they are dropped once the activity is gone. dismiss from the
 * listener contract is not declared here, so it is inherited from the base class.
 */
package com.drararo.streamline3admin.features.requests.web.pending.tech.contextmenu;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.databinding.FragmentWebPendingTechContextMenuBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class WebPendingTechContextMenuFragment
    extends BaseBottomSheetViewModelFragment<FragmentWebPendingTechContextMenuBinding, WebPendingTechContextMenuViewModel, WebPendingTechContextMenuListModelState, WebPendingTechContextMenuFragment>
    implements WebPendingTechContextMenuListener {

  private WeakReference<WebRequestsView> activityRef;

  public static WebPendingTechContextMenuFragment newInstance(WebPendingRowModel rowItem) {
    Bundle args = new Bundle();
    // The same key must be used when onCreateView reads the arguments back.
    args.putParcelable("requests_web_pending_row_item", Parcels.wrap(rowItem));

    WebPendingTechContextMenuFragment fragment = new WebPendingTechContextMenuFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override protected WebPendingTechContextMenuListModelState createModelStateFromIntent(Intent data) {
    // The intent is ignored; each sheet starts from an empty state whose row is then filled from
    // the arguments.
    return new WebPendingTechContextMenuListModelState();
  }

  @Override protected WebPendingTechContextMenuViewModel createViewModel(WebPendingTechContextMenuListModelState state) {
    // Also stores the view model in the inherited field that onCreateView and setupRecyclerView
    // use.
    this.viewModel = new WebPendingTechContextMenuViewModel(this, state);
    return viewModel;
  }

  private void setupRecyclerView(RecyclerView recyclerView) {
    // Menu rows are built before the adapter is attached, since the adapter reads its count
    // straight from the state.
    viewModel.buildMenuItems();
    WebPendingTechContextMenuAdapter adapter = new WebPendingTechContextMenuAdapter(viewModel);
    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
    recyclerView.setLayoutManager(layoutManager);

    DividerItemDecoration dividerItem = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    dividerItem.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line));
    recyclerView.addItemDecoration(dividerItem);
    recyclerView.setAdapter(adapter);
  }

  @Override public void onRowAction(WebPendingRowModel item, ApiCallOrigin origin) {
    WebRequestsView activity = activityRef.get();
    // Without a live activity the action is dropped silently.
    if(activity == null) return;

    activity.updateRow(item, origin);
  }

  @Override public void onUrlAction(String url) {
    WebRequestsView activity = activityRef.get();
    if(activity == null) return;

    activity.openUrl(url);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast requires the host activity to implement WebRequestsView and throws otherwise.
    this.activityRef = new WeakReference<>((WebRequestsView) getActivity());
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_pending_tech_context_menu);

    binding.setViewModel(viewModel);

    Bundle args = getArguments();
    // Without arguments the state keeps its default empty row model.
    if(args != null) {
      WebPendingRowModel rowItem = (WebPendingRowModel) Parcels.unwrap(args.getParcelable("requests_web_pending_row_item"));

      viewModel.getState().setRowItem(rowItem);
    }

    setupRecyclerView(binding.recyclerView);

    return root;
  }
}
