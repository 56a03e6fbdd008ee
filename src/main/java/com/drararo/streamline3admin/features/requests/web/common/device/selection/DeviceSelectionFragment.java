/*
 * Shows the device list for one web request row and passes navigation between the list view model
 * and the hosting activity. The row model travels in the fragment arguments, is unwrapped when the
 * view is created and handed to the view model before the list is set up. Devices are loaded only
 * while the state holds no rows. Calls from the view model to close, open a URL or return a result
 * are forwarded to the activity through a weak reference and dropped once it is gone.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.selection;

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

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.FragmentDeviceSelectionBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

/**
 * {@link DeviceSelectionFragment} implementation of {@link DeviceSelectionNavigator}
 */
public class DeviceSelectionFragment extends BaseViewModelFragment<FragmentDeviceSelectionBinding,
        DeviceSelectionListViewModel, DeviceSelectionModelState, DeviceSelectionFragment> implements
        DeviceSelectionNavigator {

    /** The adapter holding the {@link DeviceSelectionRowViewModel} synced to the {@link RecyclerView} **/
    private DeviceSelectionAdapter adapter;

    /** Weak ref to the activity **/
    private WeakReference<DeviceSelectionView> activityRef;

    /**
     * Create a new instance of the {@link DeviceSelectionFragment}
     * @return The new {@link Fragment} instance
     */
    public static DeviceSelectionFragment newInstance(WebCommonRowModel rowModel) {
        Bundle args = new Bundle();
        DeviceSelectionFragment fragment = new DeviceSelectionFragment();
        args.putParcelable(DeviceSelectionActivity.EXTRAS_DEVICE_SELECTION_ID, Parcels.wrap(rowModel));
        // Arguments are kept by the framework across fragment recreation, so the row model is
        // still there after a configuration change.
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws if the host activity does not implement DeviceSelectionView; the weak
        // reference keeps the fragment from holding the activity alive.
        activityRef = new WeakReference<>((DeviceSelectionView) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_device_selection);
        binding.setState(viewModel);

        WebCommonRowModel rowModel = null;
        // Without arguments, null is passed on to the view model.
        if(getArguments() != null) {
            Parcelable modelParcel = getArguments().getParcelable(DeviceSelectionActivity.EXTRAS_DEVICE_SELECTION_ID);

            rowModel = Parcels.unwrap(modelParcel);
        }
        viewModel.updateCommonRowModel(rowModel);

        setupRecyclerView(root);

        return root;
    }

    @Override
    public void onReady() {
        // An empty row list means nothing was loaded or restored yet; a non-empty one is reused
        // rather than fetched again.
        if(viewModel.getState().rowItems.isEmpty()) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Same empty-list guard as onReady, so returning to the screen with rows already present
        // does not reload them.
        if(viewModel.getState().rowItems.isEmpty()) {
            viewModel.loadDevices();
        }
    }

    @Override
    public boolean handlesBackPress() {
        return true;
    }

    /**
     * Setup the adapter, divider and layout manager for the devices list
     * @param root The root view containing the devices list
     */
    private void setupRecyclerView(View root) {
        adapter = new DeviceSelectionAdapter(viewModel);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(root.getContext(), DividerItemDecoration.VERTICAL);
        Drawable lineDrawable = ContextCompat.getDrawable(root.getContext(), R.drawable.divider_white_line);
        // If the drawable cannot be resolved, the decoration keeps its default divider.
        if(lineDrawable != null) {
            itemDecoration.setDrawable(lineDrawable);
        }
        binding.deviceList.addItemDecoration(itemDecoration);
        binding.deviceList.setAdapter(adapter);
        binding.deviceList.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        // Does nothing if the activity has already been collected; openUrl and finishWithResult
        // follow the same rule.
        DeviceSelectionView view = activityRef.get();
        if(view != null) {
            view.close();
        }
    }

    @Override
    public void openUrl(String url) {
        DeviceSelectionView view = activityRef.get();
        if(view != null) {
            view.openUrl(url);
        }
    }

    @Override
    public void finishWithResult(Bundle data) {
        DeviceSelectionView view = activityRef.get();
        if(view != null) {
            view.finishWithResult(data);
        }
    }

    @Override
    public void refreshAdapter() {
        // Rebinding every row gives each one a fresh DeviceSelectionRowViewModel with its current
        // position.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void scrollToSelectedRow() {
        // -1 means no row is marked for scrolling.
        if(viewModel.getSelectedIndex() != -1) {
            // Scrolls after a 50 ms delay, reading the index again at that moment, then resets it
            // to -1 so a later call does nothing until a new row is marked.
            binding.deviceList.postDelayed(() -> {
                binding.deviceList.scrollToPosition(viewModel.getSelectedIndex());

                viewModel.setSelectedIndex(-1);
            },50);
        }
    }

    @Override
    protected DeviceSelectionListViewModel createViewModel(DeviceSelectionModelState state) {
        // Keeps the created view model in the field as well as returning it to the base class.
        this.viewModel = new DeviceSelectionListViewModel(this, state);
        return viewModel;
    }

    @Override
    protected DeviceSelectionModelState createModelStateFromIntent(Intent intent) {
        // Starts from the default state; the row model comes from the fragment arguments in
        // onCreateView, not from this intent.
        return new DeviceSelectionModelState();
    }
}
