/*
 * Bottom sheet that shows one pending media request and a short action menu for it. newInstance
 * packs the row into the arguments bundle with Parceler. onCreateView unwraps it into the
 * presenter's state, then fills the menu items and attaches the adapter. The presenter calls back
 * through MediaPendingTechContextMenuView. This fragment forwards the approve, URL and details
 * requests to the hosting activity, which it reaches through a weak reference taken in onCreate.
 */
package com.drararo.streamline3admin.features.requests.media.pending.tech.contextmenu;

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
import com.drararo.streamline3admin.databinding.FragmentMediaPendingTechContextMenuBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;

public class MediaPendingTechContextMenuFragment
        extends BaseBottomSheetViewModelFragment<FragmentMediaPendingTechContextMenuBinding,
        MediaPendingTechContextMenuPresenter, MediaPendingTechContextMenuListModelState,
        MediaPendingTechContextMenuFragment> implements MediaPendingTechContextMenuView {

    /**
     * Weak, so the sheet does not keep the activity alive. Each callback checks for null and does
     * nothing once the activity is gone.
     */
    private WeakReference<MediaRequestsView> host;

    public static MediaPendingTechContextMenuFragment newInstance(MediaPendingRowModel item) {
        Bundle extras = new Bundle();
        // The key must match the one read back in onCreateView.
        extras.putParcelable("requests_media_pending_row_item", Parcels.wrap(item));
        MediaPendingTechContextMenuFragment fragment = new MediaPendingTechContextMenuFragment();
        fragment.setArguments(extras);
        return fragment;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Must run before the adapter is created and attached, because the adapter reads its item
        // count straight from the menu list in state.
        viewModel.loadContextMenuItems();
        MediaPendingTechContextMenuAdapter adapter = new MediaPendingTechContextMenuAdapter(viewModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider needs a context. Without an activity the list is still set up, only without
        // the divider decoration.
        if (getActivity() != null) {
            DividerItemDecoration itemDecoration =
                    new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            Drawable drawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line);
            // If the drawable can't be loaded, the decoration keeps its default divider.
            if (drawable != null) {
                itemDecoration.setDrawable(drawable);
            }

            recyclerView.addItemDecoration(itemDecoration);
        }
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void approveRow(MediaPendingRowModel item, ApiCallOrigin origin) {
        MediaRequestsView hostActivity = host.get();
        if (hostActivity != null) {
            hostActivity.showDialogForOrigin(item, origin);
        }
    }

    @Override
    public void showMessage(String url) {
        // The string received here is the row URL sent by the presenter's onOpenUrlClick, and it
        // is handed to the host's openUrl.
        MediaRequestsView hostActivity = host.get();
        if (hostActivity != null) {
            hostActivity.openUrl(url);
        }
    }

    @Override
    protected MediaPendingTechContextMenuListModelState createModelStateFromIntent(Intent prevIntent) {
        // The state starts with a blank row item and an empty menu list. The real row comes from
        // the fragment arguments in onCreateView, not from the intent.
        return new MediaPendingTechContextMenuListModelState();
    }

    @Override
    protected MediaPendingTechContextMenuPresenter createViewModel(MediaPendingTechContextMenuListModelState data) {
        // Also stores the presenter in the viewModel field, which onCreateView and
        // setupRecyclerView use directly.
        viewModel = new MediaPendingTechContextMenuPresenter(this, data);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The hosting activity must implement MediaRequestsView; any other activity makes this
        // cast throw ClassCastException.
        host = new WeakReference<>((MediaRequestsView) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflateBinding(inflater, container, savedInstanceState, false,
                R.layout.fragment_media_pending_tech_context_menu);
        binding.setContextMenu(viewModel);

        Bundle arguments = getArguments();
        // Without arguments, the state keeps the blank row item made by its no-arg constructor.
        if (arguments != null) {
            MediaPendingRowModel item = (MediaPendingRowModel) Parcels.unwrap(arguments.getParcelable("requests_media_pending_row_item"));
            viewModel.getState().setRowItem(item);
        }

        // Runs after the row item is in place, and builds the menu list before the adapter is
        // attached.
        setupRecyclerView(binding.recyclerView);
        return rootView;
    }

    @Override
    public void openItemDetails(MediaCommonRowModel item) {
        MediaRequestsView hostActivity = host.get();
        if (hostActivity != null) {
            hostActivity.showRowDetails(item);
        }
    }
}
