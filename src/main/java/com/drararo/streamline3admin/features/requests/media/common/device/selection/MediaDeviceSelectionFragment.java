/*
 * Hosts the device-selection list: it takes the row model from its arguments, gives it to a
 * `MediaDeviceSelectionViewModel`, and shows that view model's rows through the adapter. The view
 * model drives the screen back through the `MediaDeviceSelectionView` methods (loading, refresh,
 * scroll, result, close). Those calls go on to the hosting activity, reached through
 * `MediaDeviceSelectionHost`. Devices are loaded only when the state's row list is empty.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.selection;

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

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.FragmentMediaDeviceSelectionBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MediaDeviceSelectionFragment extends BaseViewModelFragment<FragmentMediaDeviceSelectionBinding, MediaDeviceSelectionViewModel, MediaDeviceSelectionModelState, MediaDeviceSelectionFragment>
        implements MediaDeviceSelectionView {
    private MediaDeviceSelectionAdapter adapter;
    /**
     * Held weakly so the fragment does not keep its activity alive. Each call that uses it checks
     * for null and silently does nothing once the activity is gone.
     */
    private WeakReference<MediaDeviceSelectionHost> activityRef;

    private void setupRecyclerView(View v) {
        adapter = new MediaDeviceSelectionAdapter(viewModel);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(v.getContext(), LinearLayoutManager.VERTICAL);
        Drawable d = ContextCompat.getDrawable(v.getContext(), R.drawable.divider_white_line);
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        if (d != null) {
            itemDecoration.setDrawable(d);
        }
        binding.devicesList.addItemDecoration(itemDecoration);
        binding.devicesList.setAdapter(adapter);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        binding.devicesList.setLayoutManager(lm);
    }

    public static MediaDeviceSelectionFragment newInstance(MediaCommonRowModel commonRowModel) {
        Bundle thisBundle = new Bundle();
        MediaDeviceSelectionFragment thisFragment = new MediaDeviceSelectionFragment();
        thisBundle.putParcelable("requests_media_common_row_extras", Parcels.wrap(commonRowModel));
        thisFragment.setArguments(thisBundle);
        return thisFragment;
    }

    @Override
    public void showError() {
        // Only hides the progress overlay, and this overload shows no message.
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void refreshList() {
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToSelected() {
        // -1 means no scroll is pending. After the 50 ms delay the index is reset to -1, so a
        // later call does nothing until the view model sets a new index.
        if(viewModel.getSelectedIndex() != -1) {
            binding.devicesList.postDelayed(() -> {
                binding.devicesList.scrollToPosition(viewModel.getSelectedIndex());
                viewModel.setSelectedIndex(-1);
            }, 50);
        }
    }

    @Override
    public void showError(String url) {
        MediaDeviceSelectionHost host = activityRef.get();
        if(host != null) {
            // Despite the name, this overload hands the URL to the host to open.
            host.openUrl(url);
        }
    }

    @Override
    public void returnResult(Bundle bundle) {
        MediaDeviceSelectionHost host = activityRef.get();
        if(host != null) {
            host.finishWithResult(bundle);
        }
    }

    @Override
    public void close() {
        MediaDeviceSelectionHost host = activityRef.get();
        if(host != null) {
            host.close();
        }
    }

    @Override
    public boolean handlesBackPress() {
        // Returning true tells the base class that this fragment takes back presses itself.
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws `ClassCastException` unless the hosting activity implements
        // `MediaDeviceSelectionHost`.
        this.activityRef = new WeakReference<>((MediaDeviceSelectionHost)getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_device_selection);
        binding.setSelection(viewModel);
        // Without arguments the view model receives a null row model.
        MediaCommonRowModel rowModel = getArguments() != null ? Parcels.unwrap(getArguments().getParcelable("requests_media_common_row_extras")) : null;
        viewModel.updateCommonRowModel(rowModel);
        setupRecyclerView(rootView);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();

        // Loading only on an empty list keeps rows already fetched, or restored with the state,
        // when the fragment starts again.
        if (viewModel.getState().rowItems.isEmpty()) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void onReady() {
        // Uses the same empty-list test as `onStart`, so either callback can trigger the first
        // load without reloading a filled list.
        if(viewModel.getState().rowItems.size() == 0) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    protected MediaDeviceSelectionModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored and every new state starts from defaults (empty list, Android
        // type).
        return new MediaDeviceSelectionModelState();
    }

    @Override
    protected MediaDeviceSelectionViewModel createViewModel(MediaDeviceSelectionModelState modelState) {
        // The field is set here as well as returned, so the view model is available before the
        // base class assigns its result.
        this.viewModel = new MediaDeviceSelectionViewModel(this, modelState);
        return viewModel;
    }
}
