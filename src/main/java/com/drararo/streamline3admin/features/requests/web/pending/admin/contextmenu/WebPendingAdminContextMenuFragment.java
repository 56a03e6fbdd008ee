/*
 * Shows a bottom-sheet context menu for one pending web request and passes the chosen action to
 * the hosting activity. newInstance wraps the row model with Parceler into the fragment arguments.
 * onCreateView unwraps it into the presenter's state and only then builds the menu list, because
 * building reads the row's association. The presenter calls back through the
 * WebPendingAdminContextMenuView methods, and each of them forwards to the host held in a weak
 * reference, doing nothing if that host has been cleared.
 */
package com.drararo.streamline3admin.features.requests.web.pending.admin.contextmenu;

import android.content.Intent;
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
import com.drararo.streamline3admin.databinding.FragmentWebPendingAdminContextMenuBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.lang.ref.WeakReference;
import java.util.List;

import org.parceler.Parcels;

public class WebPendingAdminContextMenuFragment extends BaseBottomSheetViewModelFragment<FragmentWebPendingAdminContextMenuBinding, WebPendingAdminContextMenuPresenter, WebPendingAdminContextMenuListModelState, WebPendingAdminContextMenuFragment> implements WebPendingAdminContextMenuView {
    
    /**
     * Set in onCreate. Callbacks check get() for null because a weak referent can be cleared once
     * nothing else holds the activity.
     */
    private WeakReference<WebRequestsView> hostRef;

    private void setupRecyclerView(RecyclerView recyclerView) {

        // Fills the state's menu list before the adapter is built over the presenter, so the
        // entries match the row item already set in onCreateView.
        this.viewModel.buildMenuItems();

        WebPendingAdminContextMenuAdapter adapter = new WebPendingAdminContextMenuAdapter(this.viewModel);

        LinearLayoutManager layoutManager = new LinearLayoutManager(requireActivity());
        recyclerView.setLayoutManager(layoutManager);

        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(requireActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(requireActivity(), R.drawable.divider_white_line));
        recyclerView.addItemDecoration(dividerItemDecoration);
        recyclerView.setAdapter(adapter);
    }

    public static WebPendingAdminContextMenuFragment newInstance(WebPendingRowModel rowModel) {

        Bundle extras = new Bundle();
        // This key must match the one read back in onCreateView. Parcels.wrap gives the Parcelable
        // wrapper for the row model.
        extras.putParcelable("requests_web_pending_row_extras", Parcels.wrap(rowModel));

        WebPendingAdminContextMenuFragment contextMenu = new WebPendingAdminContextMenuFragment();
        contextMenu.setArguments(extras);
        return contextMenu;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Throws ClassCastException if the activity does not implement WebRequestsView. This runs
        // in onCreate, after the fragment is attached.
        hostRef = new WeakReference<>((WebRequestsView)getActivity());
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = this.inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_pending_admin_context_menu);

        binding.setContextMenuItem(this.viewModel);

        // Without arguments, the state keeps the empty WebPendingRowModel from the no-argument
        // state constructor used in createModelStateFromIntent.
        if(this.getArguments() != null) {
            Parcelable ctnRowModelWrapper = this.getArguments().getParcelable("requests_web_pending_row_extras");
            WebPendingRowModel rowItem = (WebPendingRowModel) Parcels.unwrap(ctnRowModelWrapper);
            this.viewModel.getState().setRowItem(rowItem);
        }

        // Must follow setRowItem, because buildMenuItems filters entries by this row's association
        // type.
        setupRecyclerView(binding.itemList);

        return view;
    }

    @Override
    protected WebPendingAdminContextMenuListModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored; the row item arrives through the fragment arguments instead.
        return new WebPendingAdminContextMenuListModelState();
    }

    @Override
    protected WebPendingAdminContextMenuPresenter createViewModel(WebPendingAdminContextMenuListModelState modelState) {
        this.viewModel = new WebPendingAdminContextMenuPresenter(this, modelState);
        return viewModel;
    }


    /**
     * Each callback below hands its arguments unchanged to one host method: denial to updateRow,
     * multiple whitelists to selectRow, custom category to removeRow, copy URL to openUrl, warning
     * to showRows and approval to denyRequest.
     */
    @Override
    public void requestDenial(WebPendingRowModel rowModel, ApiCallOrigin origin) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.updateRow(rowModel, origin);
        }
    }

    @Override
    public void onMultipleWhitelistsRequested(WebPendingRowModel rowModel) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.selectRow(rowModel);
        }
    }

    @Override
    public void onCustomCategoryRequested(WebPendingRowModel rowModel) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.removeRow(rowModel);
        }
    }

    @Override
    public void showMessage(String url) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.openUrl(url);
        }
    }

    @Override
    public void showWarning(List<WebCommonRowModel> rows, String title) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.showRows(rows, title);
        }
    }

    @Override
    public void requestApproval(ApiCallOrigin origin, BulkActionRequest method) {
        WebRequestsView view = hostRef.get();
        if(view != null) {
            view.denyRequest(origin, method);
        }
    }
}
