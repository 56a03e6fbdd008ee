/*
 * Shows the device list for one request. newInstance stores the request model in the fragment
 * arguments; onCreateView binds the presenter, passes it the unwrapped model and builds the
 * RecyclerView; and onStart or onReady asks the presenter to load data when no rows exist yet.
 * Messages and close requests go to the hosting activity through a weak reference, which onCreate
 * sets by casting the activity to MediaDeviceShowListRowView.
 */
package com.drararo.streamline3admin.features.requests.media.common.device.showlist;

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
import com.drararo.streamline3admin.databinding.MediaDeviceListBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;

public class MediaDeviceShowListFragment extends BaseViewModelFragment<MediaDeviceListBinding, MediaDeviceShowListPresenter, MediaDeviceShowListModelState, MediaDeviceShowListFragment> implements MediaDeviceShowListView {

    /**
     * Held weakly so this fragment does not keep a destroyed activity alive; calls are dropped
     * once the activity has been collected.
     */
    private WeakReference<MediaDeviceShowListRowView> activityRef;
    private MediaDeviceShowListAdapter adapter;

    /**
     * Arguments survive fragment recreation, so the model is read back from them in onCreateView
     * instead of being kept in a field.
     */
    public static MediaDeviceShowListFragment newInstance(MediaCommonRowModel model){

        Bundle bundle = new Bundle();
        MediaDeviceShowListFragment frag = new MediaDeviceShowListFragment();
        bundle.putParcelable("requests_media_common_row_extras", Parcels.wrap(model));
        frag.setArguments(bundle);

        return frag;
    }

    @Override
    protected MediaDeviceShowListPresenter createViewModel(MediaDeviceShowListModelState state) {

        viewModel = new MediaDeviceShowListPresenter(this, state);

        return viewModel;
    }

    /**
     * The intent is not used; each fragment starts from the default state and gets its model later
     * through updateCommonRowModel.
     */
    @Override
    protected MediaDeviceShowListModelState createModelStateFromIntent(Intent intent) {
        return new MediaDeviceShowListModelState();
    }

    /**
     * The adapter is given the presenter, so this must run after createViewModel; the divider
     * keeps its default drawable when the custom one cannot be loaded.
     */
    private void setupRecyclerView(View view){

        adapter = new MediaDeviceShowListAdapter(viewModel);

        DividerItemDecoration divider = new DividerItemDecoration(view.getContext(), DividerItemDecoration.VERTICAL);
        Drawable dr = ContextCompat.getDrawable(view.getContext(), R.drawable.divider_white_line);
        if (dr != null){
            divider.setDrawable(dr);
        }
        binding.mediaList.addItemDecoration(divider);
        binding.mediaList.setAdapter(adapter);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.mediaList.setLayoutManager(manager);
    }

    @Override
    public void showLoading(){

        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError(){

        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Forwards the text to the activity's openUrl while the activity is still alive; otherwise the
     * text is dropped.
     */
    @Override
    public void showMessage(String error) {

        MediaDeviceShowListRowView view = activityRef.get();
        if (view != null){

            view.openUrl(error);
        }
    }

    @Override
    public void close() {
        
        MediaDeviceShowListRowView view = activityRef.get();
        if (view != null){
            view.close();
        }
    }

    @Override
    public void refreshList() {

        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean handlesBackPress(){

        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        activityRef = new WeakReference<>((MediaDeviceShowListRowView)getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_device_showlist);
        binding.setState(viewModel);

        // Stays null when there are no arguments, and updateCommonRowModel then keeps its current
        // model.
        MediaCommonRowModel model = null;
        if (getArguments() != null){
            model = (MediaCommonRowModel) Parcels.unwrap(getArguments().getParcelable("requests_media_common_row_extras"));
        }

        viewModel.updateCommonRowModel(model);

        setupRecyclerView(view);

        return view;
    }

    @Override
    public void onStart() {

        super.onStart();
        // Load the list only if it's empty
        if (viewModel.getState().rowItems.isEmpty()){

            viewModel.refreshData();
        }
    }

    @Override
    public void onReady() {

        // Uses the same empty check as onStart, so whichever of the two runs with no rows triggers
        // the load; when rows are present, both do nothing.
        if (viewModel.getState().rowItems.size() == 0){
            viewModel.refreshData();
        }
    }
}
