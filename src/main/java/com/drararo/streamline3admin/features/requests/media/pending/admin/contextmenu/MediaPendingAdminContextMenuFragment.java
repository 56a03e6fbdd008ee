/*
 * Shows a bottom sheet of actions for one pending media request. newInstance stores the row model
 * in the fragment arguments. onCreateView unwraps it into the view model's state, then builds the
 * menu items and binds the list. Menu taps reach the view model, which calls back the view methods
 * here. Each of those forwards to the host activity, typed as MediaRequestsView and held by a weak
 * reference, and does nothing once that activity is gone. createModelStateFromIntent ignores the
 * intent, so the arguments are the only source of the row.
 */
package com.drararo.streamline3admin.features.requests.media.pending.admin.contextmenu;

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
import com.drararo.streamline3admin.databinding.MediaPendingAdminContextMenuBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.lang.ref.WeakReference;
import java.util.List;
import org.parceler.Parcels;

public class MediaPendingAdminContextMenuFragment extends BaseBottomSheetViewModelFragment<MediaPendingAdminContextMenuBinding, MediaPendingAdminContextMenuViewModel, MediaPendingAdminContextMenuListModelState, MediaPendingAdminContextMenuFragment> implements MediaPendingAdminContextMenuView {
    /**
     * The host activity is held weakly so the sheet does not keep it alive. It is set in onCreate,
     * so every forwarding method depends on onCreate having run first.
     */
    private WeakReference<MediaRequestsView> listenerRef;

    private void setupRecyclerView(RecyclerView recyclerView) {
        // The menu entries depend on the row's association type, so this needs the row already in
        // the state. onCreateView sets the row just before calling here, and the adapter reads the
        // list as soon as it is attached.
        viewModel.buildMenuItems();
        MediaPendingAdminContextMenuAdapter adapter = new MediaPendingAdminContextMenuAdapter(viewModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The divider needs a context; without an activity the list is shown with no dividers. If
        // the drawable cannot be loaded, the decoration keeps its default divider.
        if (getActivity() != null) {
            DividerItemDecoration decoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
            Drawable dividerDrawable = ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line);
            if (dividerDrawable != null) {
                decoration.setDrawable(dividerDrawable);
            }
            recyclerView.addItemDecoration(decoration);
        }
        recyclerView.setAdapter(adapter);
    }

    public static MediaPendingAdminContextMenuFragment newInstance(final MediaPendingRowModel rowExtras) {
        Bundle args = new Bundle();
        // The row is wrapped with Parceler under a key that must match the one onCreateView reads
        // back.
        args.putParcelable("requests_media_pending_row_extras", Parcels.wrap(rowExtras));
        MediaPendingAdminContextMenuFragment fragment = new MediaPendingAdminContextMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDenyRequest(MediaPendingRowModel requestItem, ApiCallOrigin callOrigin) {
        // Like every forwarding method here, this drops the call without error if the activity has
        // been collected.
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.showDialogForOrigin(requestItem, callOrigin);
        }
    }

    @Override
    public void showMessage(String message) {
        // The text goes to openUrl; the view model passes the row's URL through this method when
        // the open-URL button is clicked.
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.openUrl(message);
        }
    }

    @Override
    public void onBulkAction(List<MediaCommonRowModel> items, String action) {
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.showBulkApprovalDialog(items, action);
        }
    }

    @Override
    public void applyPendingAction(ApiCallOrigin callOrigin, BulkActionRequest bulkActionRequest) {
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.applyPendingAction(callOrigin, bulkActionRequest);
        }
    }

    @Override
    public void onMultipleWhitelistRequested(MediaPendingRowModel rowItem) {
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.showMultiDeviceWhitelistDialog(rowItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This casts the host activity. A host that does not implement MediaRequestsView fails
        // here with ClassCastException.
        this.listenerRef = new WeakReference<>((MediaRequestsView) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters: the row must be put into the state before setupRecyclerView, because
        // building the menu reads the row's association.
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_pending_admin_context_menu);
        binding.setMenuItem(viewModel);
        // Without arguments the state keeps the blank row that the default state constructor
        // created.
        if (getArguments() != null) {
            MediaPendingRowModel rowItem = Parcels.unwrap(getArguments().getParcelable("requests_media_pending_row_extras"));
            viewModel.getState().setRowItem(rowItem);
        }

        setupRecyclerView(binding.recyclerView);

        return view;
    }

    @Override
    public void onShowDetails(MediaCommonRowModel pendingRowExtras) {
        MediaRequestsView view = listenerRef.get();
        if (view != null) {
            view.showRowDetails(pendingRowExtras);
        }
    }

    @Override
    protected MediaPendingAdminContextMenuListModelState createModelStateFromIntent(Intent intent) {
        return new MediaPendingAdminContextMenuListModelState();
    }

    @Override
    protected MediaPendingAdminContextMenuViewModel createViewModel(MediaPendingAdminContextMenuListModelState modelState) {
        // This fragment is passed as the view that the view model calls back.
        viewModel = new MediaPendingAdminContextMenuViewModel(this, modelState);
        return viewModel;
    }

}
