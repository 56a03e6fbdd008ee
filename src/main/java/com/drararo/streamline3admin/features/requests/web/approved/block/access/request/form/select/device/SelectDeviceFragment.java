/*
 * Shows the list of devices to choose from and reports the choice back to its activity. It copies
 * the preselected id from its arguments into the view model state, loads devices when the list is
 * empty, and refreshes the adapter when the view model reports new data. Results and close
 * requests go through a weak reference to the hosting SelectDeviceActivity, so they are dropped if
 * that activity is gone.
 */
package com.drararo.streamline3admin.features.requests.web.approved.block.access.request.form.select.device;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.recycler.BaseView;
import com.drararo.streamline3admin.databinding.SelectDeviceBinding;

import java.lang.ref.WeakReference;

public class SelectDeviceFragment extends BaseViewModelFragment<SelectDeviceBinding, SelectDeviceModel, SelectDeviceModelState, SelectDeviceFragment>
        implements SelectDeviceView {

    private SelectDeviceAdapter adapter;
    /**
     * Weak so the fragment does not keep a finished activity alive.
     */
    private WeakReference<SelectDeviceActivity> activityRef;

    public static SelectDeviceFragment newInstance(int deviceId) {
        Bundle args = new Bundle();
        SelectDeviceFragment fragment = new SelectDeviceFragment();
        // Stored under the same key that onCreateView reads back.
        args.putInt("device_id_extras", deviceId);
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView(View rootView) {
        adapter = new SelectDeviceAdapter(viewModel);
        DividerItemDecoration decoration = new DividerItemDecoration(rootView.getContext(), DividerItemDecoration.VERTICAL);
        Drawable d = ContextCompat.getDrawable(rootView.getContext(), R.drawable.divider_white_line);
        // The custom divider is applied only if the drawable resolves; otherwise the decoration
        // keeps its default divider.
        if (d != null)
            decoration.setDrawable(d);
        binding.deviceList.addItemDecoration(decoration);
        binding.deviceList.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.deviceList.setLayoutManager(layoutManager);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast means this fragment must be hosted by SelectDeviceActivity; any other host
        // throws ClassCastException here.
        this.activityRef = new WeakReference<>((SelectDeviceActivity) getActivity());
    }

    @Override
    public boolean handlesBackPress() {
        return true;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_select_device);
        binding.setDevice(viewModel);
        // The adapter keeps the viewModel reference, so viewModel must already be set when this
        // runs.
        setupRecyclerView(rootView);
        // A missing key gives -1, no selection; with no arguments at all the id is 0.
        int deviceId = getArguments() != null ? getArguments().getInt("device_id_extras", -1) : 0;
        // Written after inflation, so rows bound later compare against this id.
        viewModel.getState().setSelectedDeviceId(deviceId);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only an empty list triggers loading, so a state that already holds rows is not fetched
        // again.
        if (viewModel.getState().rowItems.isEmpty()) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void showError() {
        binding.progress.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDataChanged() {
        // Rebinds every row, which also refreshes each row's selected look.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void restoreState(Bundle result) {
        // Passes the result to the host's finishWithResult; dropped if the activity was already
        // released.
        SelectDeviceHost host = activityRef.get();
        if (host != null)
            host.finishWithResult(result);
    }

    @Override
    public void onReady() {
        // Same empty-list check as onStart, so a ready fragment that already has rows does not
        // refetch.
        if (viewModel.getState().rowItems.size() == 0) {
            viewModel.loadDevices();
        }
    }

    @Override
    public void showLoading() {
        binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        // Closing is delegated to the activity; nothing happens if it has been released.
        BaseView activity = activityRef.get();
        if (activity != null) {
            activity.close();
        }
    }

    @Override
    protected SelectDeviceModelState createModelStateFromIntent(Intent intent) {
        // The intent is not used; every fragment starts from an empty list with selected id -1,
        // and the id is set later in onCreateView.
        return new SelectDeviceModelState();
    }

    @Override
    protected SelectDeviceModel createViewModel(SelectDeviceModelState state) {
        // Also assigned to the field so setupRecyclerView and the callbacks can reach it.
        viewModel = new SelectDeviceModel(this, state);
        return viewModel;
    }
}
