/*
 * Bottom-sheet context menu for a single denied website request. newInstance wraps the row model
 * with Parceler into the fragment arguments. onCreateView unwraps it into the view model state and
 * then builds the menu list. Each callback reaches the host activity through a weak reference
 * taken in onCreate, and does nothing if that activity has been collected. The host activity has
 * to implement WebRequestsView, because onCreate casts it.
 */
package com.drararo.streamline3admin.features.requests.web.denied.contextmenu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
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
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.databinding.WebDeniedContextMenuBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.lang.ref.WeakReference;
import java.util.List;

import org.parceler.Parcels;

public class WebDeniedContextMenuFragment
    extends BaseBottomSheetViewModelFragment<
        WebDeniedContextMenuBinding,
        WebDeniedContextMenuViewModel,
        WebDeniedContextMenuListModelState,
        WebDeniedContextMenuFragment>
    implements WebDeniedContextMenuCallbacks {
    /**
     * Weak, so the fragment does not keep the activity alive. The reference is set in onCreate, so
     * a callback that arrives before onCreate would throw on null.
     */
    private WeakReference<WebRequestsView> listenerRef;

    @Override
    protected WebDeniedContextMenuListModelState createModelStateFromIntent(Intent intent) {
        return new WebDeniedContextMenuListModelState();
    }

    @Override
    protected WebDeniedContextMenuViewModel createViewModel(WebDeniedContextMenuListModelState modelState) {
        // Also stored in the inherited field, because setupRecyclerView and onCreateView read
        // viewModel directly.
        viewModel = new WebDeniedContextMenuViewModel(this, modelState);
        return viewModel;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        viewModel.buildMenuItems();
        // The list gets an adapter only if the row can request review or its status is not "tech".
        // A "tech" row with canRequestReview false gets no adapter, so its menu list stays empty.
        if (viewModel.getState().rowItem.canRequestReview || !viewModel.getState().rowItem.status.equals("tech")) {
            WebDeniedContextMenuAdapter adapter = new WebDeniedContextMenuAdapter(viewModel);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            DividerItemDecoration decoration;
            // The divider is added only while the fragment is attached to an activity. If the
            // drawable is missing, the decoration keeps its default divider.
            if (getActivity() != null) {
                decoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line);
                if (drawable != null) decoration.setDrawable(drawable);
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setAdapter(adapter);
        }
    }

    public static WebDeniedContextMenuFragment newInstance(WebCommonRowModel extras) {
        // Any WebCommonRowModel that is not a WebDeniedRowModel throws ClassCastException here.
        WebDeniedRowModel deniedRowModel = (WebDeniedRowModel) extras;
        Bundle bundle = new Bundle();
        Parcelable rowModel = Parcels.wrap(deniedRowModel);
        // This key must match the one onCreateView reads back.
        bundle.putParcelable("requests_web_denied_row_extras", rowModel);
        WebDeniedContextMenuFragment instance = new WebDeniedContextMenuFragment();
        instance.setArguments(bundle);
        return instance;
    }

    @Override
    public void onRowClicked(WebCommonRowModel rowModel) {
        // The callbacks map onto host methods with different names: click opens details, menu
        // opened removes the row, action selects it, message opens it as a URL, API result
        // deletes, and update shows the detail.
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.openDetails(rowModel);
        }
    }

    @Override
    public void onRowMenuOpened(WebCommonRowModel rowModel) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.removeRow(rowModel);
        }
    }

    @Override
    public void onRowAction(WebCommonRowModel rowModel) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.selectRow(rowModel);
        }
    }

    @Override
    public void onMessage(String url) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.openUrl(url);
        }
    }

    @Override
    public void onItemsLoaded(List<WebCommonRowModel> items, String detailItemId) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.showRows(items, detailItemId);
        }
    }

    @Override
    public void onApiResult(ApiCallOrigin call_origin, BulkActionRequest bulkActionRequest) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.deleteRequest(call_origin, bulkActionRequest);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Throws ClassCastException if the hosting activity does not implement WebRequestsView.
        listenerRef = new WeakReference<>((WebRequestsView) getActivity());
    }

    @Override
    public void onRowUpdated(WebCommonRowModel rowModel) {
        WebRequestsView listener = listenerRef.get();
        if (listener != null) {
            listener.showDetail(rowModel);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_denied_context_menu);
        binding.setContextMenu(viewModel);
        // The row item must be in the state before setupRecyclerView runs, because that method
        // reads canRequestReview and status from it. Without arguments, the state keeps the empty
        // row from its no-argument constructor.
        if (getArguments() != null) {
           WebDeniedRowModel rowModel = (WebDeniedRowModel) Parcels.unwrap(getArguments().getParcelable("requests_web_denied_row_extras"));
           viewModel.getState().setRowItem(rowModel);
        }
        //adapter setup
        setupRecyclerView(binding.itemList);
        return view;
    }
}
