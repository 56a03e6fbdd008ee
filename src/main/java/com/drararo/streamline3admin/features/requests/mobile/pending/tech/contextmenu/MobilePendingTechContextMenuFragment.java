/*
 * Bottom sheet offering actions for one pending mobile app request. newInstance stores the row in
 * the arguments; onCreateView unwraps it into the presenter's state before the menu list is built.
 * The presenter calls back through MobilePendingTechContextMenuView; the fragment forwards most
 * calls to the hosting activity, held weakly as a MobileCommonView, or opens a ConfirmationDialog
 * whose Yes button runs denyPending. The dialog is recreated in onCreate, saved in
 * onSaveInstanceState and shown again in onResume, so it outlives recreation.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.tech.contextmenu;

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
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialog;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogListener;
import com.drararo.streamline3admin.common.dialogs.ConfirmationDialogModelState;
import com.drararo.streamline3admin.common.fragments.BaseBottomSheetViewModelFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.AppApprovalRequest;
import com.drararo.streamline3admin.databinding.PendingTechContextMenuBinding;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class MobilePendingTechContextMenuFragment
        extends BaseBottomSheetViewModelFragment<PendingTechContextMenuBinding, MobilePendingTechContextMenuPresenter, MobilePendingTechContextMenuListModelState, MobilePendingTechContextMenuFragment>
        implements MobilePendingTechContextMenuView, ConfirmationDialogListener
{
    /**
     * Weak, so the menu does not keep the activity alive; each forwarding method does nothing once
     * it is cleared.
     */
    private WeakReference<MobileCommonView> parentListener;
    /**
     * Created in onCreate and replaced whenever the cancel confirmation opens; onResume and
     * onSaveInstanceState rely on it being non-null.
     */
    private ConfirmationDialog confirmationDialog;

    /**
     * Creates the context menu fragment for a pending request row.
     *
     * @param rowModel the mobile pending request row item.
     * @return an instance of the fragment with the row item in its arguments
     */
    public static MobilePendingTechContextMenuFragment newInstance(MobilePendingRowModel rowModel)
    {
        Bundle args = new Bundle();
        // This key must match the one onCreateView reads back; Parcels.wrap makes the row storable
        // in a Bundle.
        args.putParcelable("requests_mobile_pending_row_item", Parcels.wrap(rowModel));

        MobilePendingTechContextMenuFragment fragment = new MobilePendingTechContextMenuFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Sets up the {@link RecyclerView} that presents the Context Menu items.
     *
     * @param itemList the {@link RecyclerView} that displays the list items.
     */
    private void setupRecyclerView(RecyclerView itemList)
    {
        // The menu rows are put into state before the adapter is built from the presenter.
        viewModel.buildMenuItems();

        MobilePendingTechContextMenuAdapter mobilePendingTechContextMenuAdapter =
                new MobilePendingTechContextMenuAdapter(viewModel);

        itemList.setLayoutManager(new LinearLayoutManager(getActivity()));
        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);

        // Each divider between menu rows is drawn with this drawable.
        Drawable separatorDrawable =
                ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line);

        dividerItemDecoration.setDrawable(separatorDrawable);
        itemList.addItemDecoration(dividerItemDecoration);
        itemList.setAdapter(mobilePendingTechContextMenuAdapter);
    }

    @Override
    public void onPositiveButtonClicked()
    {
        // Yes on the cancel confirmation submits the deny request.
        viewModel.denyPending();
    }

    @Override
    public void onNegativeButtonClicked()
    {
        // No closes the whole menu, not only the dialog.
        viewModel.closeMenu();
    }

    @Override
    public void showMessage(String message)
    {
        // The presenter passes the store URL here, and the activity opens it.
        MobileCommonView mobileCommonView = parentListener.get();
        if (mobileCommonView != null)
        {
            mobileCommonView.openUrl(message);
        }
    }

    @Override
    public void onDismissed()
    {
        // Dismissing the dialog also closes the menu.
        viewModel.closeMenu();
    }

    @Override
    public void showCancelConfirmation(String title)
    {
        // Resource strings supply the labels, and the app title passed in fills the message
        // template.
        String t = getString(R.string.dialog_mobile_pending_confirm_cancel_title);
        String messageTemplate = getString(R.string.dialog_mobile_pending_confirm_cancel_template);
        String negativeButtonLabel = getString(R.string.dialog_no);
        String positiveButtonLabel = getString(R.string.dialog_yes);
        // Same identifier as in onCreate, so state saved by one dialog matches the dialog restored
        // later.
        String dialogIdentifier = MobilePendingTechContextMenuFragment.class.getName();

        ConfirmationDialogModelState confirmationDialogModelState =
                new ConfirmationDialogModelState(
                        t, "",
                        messageTemplate,
                        title,
                        negativeButtonLabel,
                        false,
                        positiveButtonLabel,
                        true);

        // Replaces the dialog made in onCreate so it carries this confirmation's text.
        confirmationDialog =
                new ConfirmationDialog(getContext(), dialogIdentifier, this,
                                       confirmationDialogModelState);
        confirmationDialog.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The cast fails with ClassCastException unless the hosting activity implements
        // MobileCommonView.
        parentListener = new WeakReference<>((MobileCommonView) getActivity());

        String dialogIdentifier = MobilePendingTechContextMenuFragment.class.getName();
        // On a fresh start an empty dialog is made; after recreation it is rebuilt from the bundle
        // written by saveState.
        if (savedInstanceState == null)
        {
            confirmationDialog = new ConfirmationDialog(getContext(), dialogIdentifier, this);
        }
        else
        {
            confirmationDialog = new ConfirmationDialog(getContext(), dialogIdentifier, this,
                                                        savedInstanceState);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState)
    {
        View view =
                inflateBinding(inflater, container, savedInstanceState, false,
                               R.layout.fragment_mobile_pending_tech_context_menu);
        // The layout binds straight to the presenter's bindable getters.
        binding.setViewModel(viewModel);

        Bundle args = getArguments();

        // Without arguments the state keeps the default row from its no-argument constructor.
        if (args != null)
        {
            MobilePendingRowModel rowModel = (MobilePendingRowModel) Parcels.unwrap(
                    args.getParcelable("requests_mobile_pending_row_item"));

            // Must happen before setupRecyclerView and before bindings read the row.
            viewModel.getState().setRowItem(rowModel);
        }

        setupRecyclerView(binding.itemList);

        return view;
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // Shows the dialog again if it was open before the fragment was recreated.
        confirmationDialog.showIfDisplayed();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Lets the dialog record whether it is open, so onCreate can restore it.
        confirmationDialog.saveState(outState);
    }

    @Override
    protected MobilePendingTechContextMenuListModelState createModelStateFromIntent(
            Intent modelStateIntent)
    {
        // The intent is ignored; the state starts with an empty default row and empty menu list,
        // and the real row comes from the arguments.
        return new MobilePendingTechContextMenuListModelState();
    }

    @Override
    protected MobilePendingTechContextMenuPresenter createViewModel(
            MobilePendingTechContextMenuListModelState state)
    {
        // Stores the presenter in the field as well as returning it.
        viewModel = new MobilePendingTechContextMenuPresenter(this, state);
        return viewModel;
    }

    @Override
    public void showApiError(ApiCallOrigin origin, AppApprovalRequest request)
    {
        MobileCommonView mobileCommonView = parentListener.get();
        if (mobileCommonView != null)
        {
            // Hands the request to the activity's denial error handling.
            mobileCommonView.showDenialError(origin, request);
        }
    }

    @Override
    public void openPendingRow(MobilePendingRowModel item)
    {
        MobileCommonView mobileCommonView = parentListener.get();
        if (mobileCommonView != null)
        {
            // The activity is asked to remove this row.
            mobileCommonView.removeRow(item);
        }
    }
}
