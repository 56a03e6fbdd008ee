/*
 * Bottom sheet listing the actions for one denied media request. newInstance stores the row in the
 * arguments as a Parcel. onCreateView unwraps it into the presenter's state and then builds the
 * menu list; the row must be set first, because building the menu reads the row's status and
 * association. The presenter calls back through MediaDeniedContextMenuView. Each callback this
 * class implements is passed to the hosting activity, seen as a MediaRequestsView and held by a
 * weak reference.
 */
package com.drararo.streamline3admin.features.requests.media.denied.contextmenu;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.databinding.FragmentMediaDeniedContextMenuBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.lang.ref.WeakReference;
import java.util.List;
import org.parceler.Parcels;

public class MediaDeniedContextMenuFragment extends BaseBottomSheetViewModelFragment<FragmentMediaDeniedContextMenuBinding,
        MediaDeniedContextMenuPresenter, MediaDeniedContextMenuListModelState, MediaDeniedContextMenuFragment>
        implements MediaDeniedContextMenuView {
    /**
     * Held weakly so the sheet does not keep its activity alive. Every callback checks get() for
     * null and does nothing if the activity is gone.
     */
    private WeakReference<MediaRequestsView> listener;

    public MediaDeniedContextMenuFragment() {
        super();
    }

    @Override
    protected MediaDeniedContextMenuListModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored. The state starts with an empty row and an empty list, and the
        // real row arrives later from the fragment arguments in onCreateView.
        return new MediaDeniedContextMenuListModelState();
    }

    @Override
    protected MediaDeniedContextMenuPresenter createViewModel(MediaDeniedContextMenuListModelState modelState) {
        // The field is assigned as well as returned, because setupMenuList and onCreateView use
        // viewModel directly.
        viewModel = new MediaDeniedContextMenuPresenter(this, modelState);
        return viewModel;
    }

    private void setupMenuList(RecyclerView recyclerView) {
        // Items are built even when the list below gets no adapter, so state.menuItems is always
        // filled for the current row.
        viewModel.buildMenuItems();

        // The list is set up only when the row may request review, or when its status is not
        // "tech". A tech-denied row whose canRequestReview is null or false gets no adapter and
        // shows no items. That is the same case in which the presenter's
        // getReviewRequestVisibility returns VISIBLE.
        if (Boolean.TRUE.equals(viewModel.getState().rowItem.canRequestReview)
                || !viewModel.getState().rowItem.status.equals("tech")) {
            MediaDeniedContextMenuAdapter menuAdapter = new MediaDeniedContextMenuAdapter(viewModel);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Add divider between items

            if (getActivity() != null) {
                DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
                Drawable mediaDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line);

                // If the drawable cannot be loaded, the decoration keeps its default divider.
                if (mediaDrawable != null) {
                    dividerItemDecoration.setDrawable(mediaDrawable);
                }
                recyclerView.addItemDecoration(dividerItemDecoration);
            }

            recyclerView.setAdapter(menuAdapter);
        }
    }

    public static MediaDeniedContextMenuFragment newInstance(MediaCommonRowModel row) {
        // Callers must pass a MediaDeniedRowModel, or this cast throws ClassCastException. The
        // extras key must match the one read back in onCreateView.
        MediaDeniedRowModel deniedRow = (MediaDeniedRowModel) row;
        Bundle extras = new Bundle();
        extras.putParcelable("requests_media_denied_row_extras", Parcels.wrap(deniedRow));

        MediaDeniedContextMenuFragment contextMenuFragment = new MediaDeniedContextMenuFragment();
        contextMenuFragment.setArguments(extras);

        return contextMenuFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The host activity must implement MediaRequestsView, or this cast throws when the sheet
        // is created.
        this.listener = new WeakReference<>((MediaRequestsView) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState,false, R.layout.fragment_media_denied_context_menu);

        binding.setContextMenu(viewModel);

        // Without arguments, the state keeps the empty default row from
        // createModelStateFromIntent.
        if (getArguments() != null) {
            MediaDeniedRowModel modelState = (MediaDeniedRowModel) Parcels.unwrap(getArguments().getParcelable("requests_media_denied_row_extras"));
            viewModel.getState().setRowItem(modelState);
        }

        RecyclerView recyclerView = binding.menuRecyclerView;
        setupMenuList(recyclerView);

        return view;
    }

    @Override
    public void openRequest(MediaCommonRowModel row) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.showApproveDialog(row);
        }
    }

    @Override
    public void openRowDetails(MediaCommonRowModel row) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.showRowDetails(row);
        }
    }

    /**
     * A review request is routed to the host's deny dialog.
     */
    @Override
    public void requestReview(MediaCommonRowModel row) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.showDenyDialog(row);
        }
    }

    /**
     * The URL is handed to the host's openUrl; nothing is written to the clipboard here.
     */
    @Override
    public void copyToClipboard(String url) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.openUrl(url);
        }
    }

    @Override
    public void addToMultipleDeviceWhitelists(MediaCommonRowModel row) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.showMultiDeviceWhitelistDialog(row);
        }
    }

    /**
     * actionKey is the menu title the user picked. The host's bulk approval dialog receives it
     * together with the one-row list.
     */
    @Override
    public void showApproveWarning(List<MediaCommonRowModel> rows, String actionKey) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.showBulkApprovalDialog(rows, actionKey);
        }
    }

    /**
     * Receives the single-row BulkActionRequest built by the presenter, and the fixed media/denied
     * origin.
     */
    @Override
    public void submitApproval(ApiCallOrigin apiCallOrigin, BulkActionRequest actionRequest) {
        MediaRequestsView requestsView = listener.get();

        if (requestsView != null) {
            requestsView.applyDeniedAction(apiCallOrigin, actionRequest);
        }
    }
}
