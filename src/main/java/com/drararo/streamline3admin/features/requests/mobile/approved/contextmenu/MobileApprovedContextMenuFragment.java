/*
 * Shows a bottom sheet for one approved mobile request row, with the row's details and a menu
 * whose one handled entry asks to deny the app. The row model comes in through the fragment
 * arguments and is unwrapped in onCreateView into the presenter's state. The menu list is then
 * built before the RecyclerView gets its adapter. Presenter callbacks go to the hosting activity
 * through a weak reference, and a confirmation dialog sends the yes or no answer back to the
 * presenter's onDeny or onCancel. The dialog is rebuilt from saved state on recreation and shown
 * again on resume.
 */
package com.drararo.streamline3admin.features.requests.mobile.approved.contextmenu;

import android.content.Intent;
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
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialog;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogListener;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogModelState;
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.databinding.ApprovedContextMenuBinding;
import com.drararo.streamline3admin.features.requests.mobile.approved.common.MobileApprovedRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobileApprovedContextMenuFragment extends BaseBottomSheetViewModelFragment<ApprovedContextMenuBinding, MobileApprovedContextMenuPresenter, MobileApprovedContextMenuListModelState, MobileApprovedContextMenuFragment>
        implements MobileApprovedContextMenuView, ConfirmationDialogListener {

    /**
     * Holds the host activity weakly so this sheet does not keep it alive. Each forwarding method
     * checks for null and drops the event once the activity is gone.
     */
    private WeakReference<MobileCommonView> listenerRef;
    /**
     * Created in onCreate so that onResume and onSaveInstanceState always have a dialog to call.
     * showConfirmDeny replaces it with an instance that carries the message model.
     */
    private ConfirmationDialog confirmDialog;

    public static MobileApprovedContextMenuFragment newInstance(MobileApprovedRowModel rowModel) {
        Bundle args = new Bundle();
        // This key must match the one read back in onCreateView. Parceler wraps the model so it
        // can be stored in the Bundle.
        args.putParcelable("requests_mobile_approved_row_extras", Parcels.wrap(rowModel));

        MobileApprovedContextMenuFragment fragment = new MobileApprovedContextMenuFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void setupRecyclerView(RecyclerView recyclerView) {
        // Fills the menu list in the presenter state first, because the adapter reads that list
        // for both its count and its rows.
        viewModel.buildMenuItems();
        MobileApprovedContextMenuAdapter adapter = new MobileApprovedContextMenuAdapter(viewModel     );
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line));
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onApiResult(ApiCallOrigin apiCallOrigin, AppApprovalRequest apiResponse) {
        // Passes the origin and request built by the presenter's onDeny on to the activity.
        MobileCommonView commonView = listenerRef.get();
        if (commonView != null) {
            commonView.showApprovalError(apiCallOrigin, apiResponse);
        }

    }

    @Override
    public void onPositiveButtonClicked() {
        // Yes on the deny confirmation makes the presenter build the deny request and close the
        // sheet.
        viewModel.onDeny();
    }

    @Override
    public void onRowUpdated(MobileApprovedRowModel rowModel) {
        MobileCommonView commonView = listenerRef.get();
        if (commonView != null) {
            // Receives the presenter's current row so the activity can drop it from its list.
            commonView.removeRow(rowModel);
        }
    }

    @Override
    public void onNegativeButtonClicked() {
        // Both the no button and dismissing the dialog close the whole sheet, not just the dialog.
        viewModel.onCancel();
    }

    @Override
    public void showMessage(String message) {
        MobileCommonView commonView = listenerRef.get();
        if (commonView != null) {
            // The presenter sends the row's store URL here, so openUrl receives that URL.
            commonView.openUrl(message);
        }
    }

    @Override
    public void onDismissed() {
        viewModel.onCancel();
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showConfirmDeny(String packageName) {
        String confirmTitle = getString(R.string.dialog_mobile_approved_confirm_deny_title);
        String template = getString(R.string.dialog_mobile_approved_confirm_deny_template);
        String negText = getString(R.string.dialog_no);
        String posText = getString(R.string.dialog_yes);
        String tag = MobileApprovedContextMenuFragment.class.getName();
        // The message model combines the title, the template, the given name and the no and yes
        // labels. The new dialog replaces the one made in onCreate, so this is the state
        // onSaveInstanceState saves.
        ConfirmationDialogModelState model = new ConfirmationDialogModelState(confirmTitle, "", template, packageName,
                negText, false, posText, true );
        confirmDialog = new ConfirmationDialog(getContext(), tag, this, model);
        confirmDialog.show();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast requires the host activity to implement MobileCommonView; if it does not,
        // creation fails with a ClassCastException.
        listenerRef = new WeakReference<>((MobileCommonView) getActivity());
        String dialogTag = MobileApprovedContextMenuFragment.class.getName();
        // On first creation the dialog starts fresh. After recreation it is restored from the
        // saved Bundle, so an open confirmation survives.
        if (savedInstanceState == null) {
            confirmDialog = new ConfirmationDialog(getContext(), dialogTag, this);
        } else {
            confirmDialog = new ConfirmationDialog(getContext(), dialogTag, this, savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_approved_context_menu);
        // The layout reads the presenter's bindable getters through this variable.
        binding.setItem(viewModel);
        Bundle args = getArguments();
        // Without arguments the state keeps the empty row model created by its default
        // constructor.
        if (args != null) {
            MobileApprovedRowModel rowModel = (MobileApprovedRowModel) Parcels.unwrap(args.getParcelable("requests_mobile_approved_row_extras"));
            viewModel.getState().setRowItem(rowModel);
        }
        setupRecyclerView(binding.recyclerView);

        return v;
    }

    @Override
    protected MobileApprovedContextMenuListModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored. The state always starts empty, and the row is set later from the
        // fragment arguments.
        return new MobileApprovedContextMenuListModelState();
    }

    @Override
    protected MobileApprovedContextMenuPresenter createViewModel(MobileApprovedContextMenuListModelState modelState) {
        // The presenter gets this fragment as its view, so its callbacks arrive at the overrides
        // above.
        viewModel = new MobileApprovedContextMenuPresenter(this, modelState);
        return viewModel;
    }

    // region LifeCycle
    @Override
    public void onResume() {
        super.onResume();
        // Shows the confirmation again if it was open before the pause or the recreation.
        confirmDialog.showIfDisplayed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the dialog's state so that onCreate can restore it through the Bundle
        // constructor.
        confirmDialog.saveState(outState);
    }
    // endregion lifecycle
}
