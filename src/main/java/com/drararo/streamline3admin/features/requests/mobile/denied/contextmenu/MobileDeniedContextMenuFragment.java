/*
 * Shows a denied mobile request's details and action menu in a bottom sheet. newInstance packs the
 * row into the arguments, and onCreate keeps a weak reference to the host activity as the
 * MobileCommonView listener. onCreateView binds the view model, copies the row from the arguments
 * into the state, then builds the menu items and the list. The view model calls back through the
 * MobileDeniedContextMenuView methods. Each one forwards to the listener if the activity is still
 * reachable, and does nothing otherwise.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.contextmenu;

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
import com.drararo.streamline3admin.databinding.ContextMenuBindingBase;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.lang.ref.WeakReference;
import java.util.List;

public class MobileDeniedContextMenuFragment extends BaseBottomSheetViewModelFragment<ContextMenuBindingBase, MobileDeniedContextMenuViewModel, MobileDeniedContextMenuListModelState, MobileDeniedContextMenuFragment> implements MobileDeniedContextMenuView {



    /**
     * Being weak, it does not keep the activity reachable, so every callback must check get() for
     * null before using it.
     */
    private WeakReference<MobileCommonView> listenerRef;



    private void setupRecyclerView(RecyclerView recyclerView) {

        // Must run after onCreateView has set the row item, because the menu chosen depends on the
        // row's status. It must also run before the adapter is attached, because getItemCount
        // reads the list it builds.
        viewModel.buildMenuItems();

        MobileDeniedContextMenuAdapter adapter = new MobileDeniedContextMenuAdapter(viewModel);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Without an activity, no divider is added. If the drawable does not resolve, the
        // decoration keeps its default divider.
        if (getActivity() != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
            Drawable mDivider = ContextCompat.getDrawable(getActivity(),R.drawable.divider_white_line);
            if(mDivider != null) dividerItemDecoration.setDrawable(mDivider);
            recyclerView.addItemDecoration(dividerItemDecoration);
        }
        recyclerView.setAdapter(adapter);
    }


    public static MobileDeniedContextMenuFragment newInstance(MobileCommonRowModel rowItem) {

        // Only MobileDeniedRowModel rows can be passed, and any other subtype fails this cast with
        // ClassCastException.
        MobileDeniedRowModel modelItem = (MobileDeniedRowModel) rowItem;
        Bundle args = new Bundle();
        // The key must match the one read back in onCreateView.
        args.putParcelable("requests_mobile_denied_row_extras", org.parceler.Parcels.wrap(modelItem));
        MobileDeniedContextMenuFragment fragment = new MobileDeniedContextMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }


    @Override
    public void onRowSelected(MobileDeniedRowModel rowModel) {
        MobileCommonView listener = listenerRef.get();
        if (listener != null) listener.removeRow(rowModel);
    }

    @Override
    public void showMessage(String msg) {
        MobileCommonView listener = listenerRef.get();
        // The string is handed to the listener as a URL to open, and the view model passes the
        // row's Play Store URL here.
        if (listener != null) listener.openUrl(msg);
    }

    @Override
    public void showConfirmation(List<MobileCommonRowModel> rows, String message) {
        MobileCommonView listener = listenerRef.get();
        if (listener != null) listener.showRows(rows,message);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement MobileCommonView, or this cast throws
        // ClassCastException.
        listenerRef = new WeakReference<>((MobileCommonView)getActivity());
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View v = inflateBinding(inflater, container,savedInstanceState,false, R.layout.fragment_mobile_denied_context_menu);
        binding.setContextMenu(viewModel);

        // Without arguments, the state keeps the empty row created by createModelStateFromIntent.
        if (getArguments() != null) {
            Parcelable parcelable = getArguments().getParcelable("requests_mobile_denied_row_extras");
            MobileDeniedRowModel rowModel = (MobileDeniedRowModel) org.parceler.Parcels.unwrap(parcelable);
            viewModel.getState().setRowItem(rowModel);
        }
        setupRecyclerView(binding.recyclerView);

        return v;
    }



    @Override
    protected MobileDeniedContextMenuListModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored: the state always starts with an empty row and list, and the row
        // arrives later from the fragment arguments.
        return new MobileDeniedContextMenuListModelState();
    }

    @Override
    protected MobileDeniedContextMenuViewModel createViewModel(MobileDeniedContextMenuListModelState state) {
        // Assigned to the viewModel field as well as returned, because onCreateView and
        // setupRecyclerView read that field.
        viewModel = new MobileDeniedContextMenuViewModel(this,state);
        return viewModel;
    }

    @Override
    public void openApprovalDetails(MobileApprovalDetailsModelState modelState) {
        MobileCommonView listener = listenerRef.get();
        if (listener != null) listener.showApprovalDetails(modelState);
    }

    @Override
    public void openRequest(MobileCommonRowModel rowItem) {
        MobileCommonView listener = listenerRef.get();
        if (listener != null) listener.openRequest(rowItem);
    }



}
