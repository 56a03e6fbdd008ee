/*
 * Shows a DeviceShowListPresenter's device rows in a vertical RecyclerView and passes navigation
 * requests on to the hosting activity. Its arguments carry the row model, which onCreateView
 * unwraps and hands to the presenter before it builds the list. The presenter and its state come
 * from createViewModel and createModelStateFromIntent. When the state holds no rows, onStart and
 * onReady ask for a review, and refreshList redraws the whole adapter. openUrl and close go
 * through a weak reference to the host and do nothing once the host is gone.
 */
package com.drararo.streamline3admin.features.requests.web.common.device.showlist;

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
import com.drararo.streamline3admin.databinding.WebDeviceShowListBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class DeviceShowListFragment extends BaseViewModelFragment<WebDeviceShowListBinding, DeviceShowListPresenter, DeviceShowListModelState, DeviceShowListFragment> implements DeviceShowListView {
    private DeviceShowListAdapter adapter;
    private WeakReference<DeviceShowListHost> activityRef;

    /**
     * Stores the row model under the same key the activity uses, so onCreateView can unwrap it
     * from the fragment's arguments, which Android keeps across recreation.
     */
    public static DeviceShowListFragment newInstance(WebCommonRowModel rowItems) {
        final Bundle arguments = new Bundle();
        final DeviceShowListFragment fragment = new DeviceShowListFragment();
        arguments.putParcelable("requests_web_common_row_extras", Parcels.wrap(rowItems));
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Held weakly so the fragment does not keep a finished activity alive. The host must
        // implement DeviceShowListHost, or the cast throws here.
        this.activityRef = new WeakReference<>((DeviceShowListHost) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        final View result = inflateBinding(layoutInflater, viewGroup, savedInstanceState,false, R.layout.fragment_web_device_showlist);
        binding.setViewModel(viewModel);
        // Stays null when there are no arguments, and the presenter then receives null as is.
        WebCommonRowModel webCommonModel = null;
        if(getArguments() != null) {
            webCommonModel = Parcels.unwrap(getArguments().getParcelable("requests_web_common_row_extras"));
        }
        viewModel.updateCommonRowModel(webCommonModel);
        setupRecyclerView(result);
        return result;
    }

    /**
     * The adapter is built on the presenter, not on a copy of the rows, so refreshList only has to
     * signal a change with notifyDataSetChanged.
     */
    private void setupRecyclerView(View layoutView) {
        this.adapter = new DeviceShowListAdapter(viewModel);
        final DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(layoutView.getContext(), DividerItemDecoration.VERTICAL);
        final Drawable dividerDrawable = ContextCompat.getDrawable(layoutView.getContext(), R.drawable.divider_white_line);

        // getDrawable may return null, in which case the decoration keeps its default divider.
        if (dividerDrawable != null) {
            dividerItemDecoration.setDrawable(dividerDrawable);
        }

        binding.deviceList.addItemDecoration(dividerItemDecoration);
        binding.deviceList.setAdapter(adapter);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        binding.deviceList.setLayoutManager(mLayoutManager);
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Asks for data only while the state has no rows, so returning to a screen that already
        // shows rows sends no new request.
        if(viewModel.getState().rowItems.isEmpty()) {
            viewModel.requestReview();
        }
    }

    @Override
    public void openUrl(String url) {
        // get() returns null once the activity has been collected, and the call is then dropped.
        final DeviceShowListHost view = activityRef.get();
        if (view != null) {
            view.openUrl(url);
        }
    }

    @Override
    public void onReady() {
        if(viewModel.getState().rowItems.isEmpty()) {
            viewModel.requestReview();
        }
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void close() {
        DeviceShowListHost view = activityRef.get();
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void refreshList() {
        this.adapter.notifyDataSetChanged();
    }

    @Override
    protected DeviceShowListPresenter createViewModel(DeviceShowListModelState modelState) {
        // Sets the inherited viewModel field as well as returning it, so the binding and adapter
        // use this same presenter.
        viewModel = new DeviceShowListPresenter(this, modelState);
        return (DeviceShowListPresenter) viewModel;
    }

    @Override
    protected DeviceShowListModelState createModelStateFromIntent(Intent intent) {
        // Ignores the intent. The state always starts empty, with the Android device type, and the
        // row model arrives later through updateCommonRowModel.
        return new DeviceShowListModelState();
    }

    @Override
    public boolean handlesBackPress() {
        // Always reports that this fragment handles back presses.
        return true;
    }
}
