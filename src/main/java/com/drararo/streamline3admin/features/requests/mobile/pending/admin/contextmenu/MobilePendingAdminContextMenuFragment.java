/*
 * Shows a bottom-sheet context menu for one pending mobile row and relays its outcomes to the
 * hosting activity. newInstance puts the row, wrapped by Parceler, into the arguments, and
 * onCreateView unwraps it into the view model's state before the recycler view asks the view model
 * for menu items. A deny action opens a ConfirmationDialog whose positive button calls denyRequest
 * and whose negative button or dismissal calls close. The dialog controller is made in onCreate,
 * saved in onSaveInstanceState and shown again in onResume, while view-model results go to the
 * activity through a weak MobileCommonView reference.
 */
package com.drararo.streamline3admin.features.requests.mobile.pending.admin.contextmenu;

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
import com.drararo.streamline3admin.databinding.FragmentMobilePendingAdminContextMenuBinding;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonView;
import com.drararo.streamline3admin.features.requests.mobile.common.approval.MobileApprovalDetailsModelState;
import com.drararo.streamline3admin.features.requests.mobile.pending.common.MobilePendingRowModel;

import java.lang.ref.WeakReference;
import java.util.List;

import org.parceler.Parcels;

public class MobilePendingAdminContextMenuFragment extends BaseBottomSheetViewModelFragment<FragmentMobilePendingAdminContextMenuBinding, MobilePendingAdminContextMenuViewModel, MobilePendingAdminContextMenuListModelState, MobilePendingAdminContextMenuFragment> implements MobilePendingAdminContextMenuView, ConfirmationDialogListener {
  /**
   * Weak, so this fragment does not keep its activity alive; each forwarding method drops the call
   * when get() returns null.
   */
  private WeakReference<MobileCommonView> listenerRef;
  /**
   * Set in onCreate, which runs before onCreateView, onResume and onSaveInstanceState, so those
   * can use it without a null check.
   */
  private ConfirmationDialog dialogController;

  //ConfirmationDialogListener -------------------------------------------------------------------

  @Override
  public void onDismissed() {
    // Dismissal and the negative button both close the menu; only the positive button denies.
    viewModel.close();
  }

  @Override
  public void onPositiveButtonClicked() {
    viewModel.denyRequest();
  }

  @Override
  public void onNegativeButtonClicked() {
    viewModel.close();
  }

  //MobilePendingAdminContextMenuView ------------------------------------------------------------

  @Override
  public void showDenyConfirmation(String message) {
    String title = getString(R.string.dialog_mobile_pending_confirm_deny_title);
    String twoLineText = getString(R.string.dialog_mobile_pending_confirm_deny_template);
    String ok = getString(R.string.dialog_no);
    String cancel = getString(R.string.dialog_yes);

    String tag = MobilePendingAdminContextMenuFragment.class.getName();
    ConfirmationDialogModelState state = new ConfirmationDialogModelState(
        title,
        "",
        twoLineText,
        message,
        ok,
        false,
        cancel,
        true
    );
    // Replaces the controller made in onCreate with one carrying this content and the same tag, so
    // the later save and resume calls act on it.
    dialogController = new ConfirmationDialog(getContext(), tag, this, state);
    dialogController.show();
  }

  //MobilePendingAdminContextMenuView ------------------------------------------------------------

  @Override
  public void onApiResult(ApiCallOrigin origin, AppApprovalRequest responseData) {
    MobileCommonView l = listenerRef.get();
    if (l != null) {
      l.showDenialError(origin, responseData);
    }
  }

  @Override
  public void onApprovalDetails(MobileApprovalDetailsModelState modelState) {
    MobileCommonView l = listenerRef.get();
    if (l != null) {
      l.showApprovalDetails(modelState);
    }
  }
  @Override
  public void onRowsLoaded(List<MobileCommonRowModel> rowItems, String rowType) {
    MobileCommonView l = listenerRef.get();
    if (l != null) {
      l.showRows(rowItems, rowType);
    }
  }
  @Override
  public void onRowLongPress(MobilePendingRowModel rowItem) {
    MobileCommonView l = listenerRef.get();
    if (l != null) {
      l.removeRow(rowItem);
    }
  }
  @Override
  public void showError(String helpUrl) {
    MobileCommonView l = listenerRef.get();
    if (l != null) {
      l.openUrl(helpUrl);
    }
  }

  //Support --------------------------------------------------------------------------------------

  //fragment init
  private void setupRecyclerView(RecyclerView recyclerView) {
    // Menu items are requested before the adapter is built from the same view model.
    viewModel.loadMenuItems();

    MobilePendingAdminContextMenuAdapter adapter = new MobilePendingAdminContextMenuAdapter(viewModel);

    // getActivity needs an attached fragment, which holds here because this runs from
    // onCreateView.
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    DividerItemDecoration itemDecorator = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    itemDecorator.setDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.divider_white_line));

    recyclerView.addItemDecoration(itemDecorator);
    recyclerView.setAdapter(adapter);
  }

  //static functions -----------------------------------------------------------------------------

  public static MobilePendingAdminContextMenuFragment newInstance(MobilePendingRowModel rowItem) {
    final Bundle args = new Bundle();
    // This key must match the one onCreateView reads back.
    args.putParcelable("requests_mobile_pending_row_extras", Parcels.wrap(rowItem));

    MobilePendingAdminContextMenuFragment fragment = new MobilePendingAdminContextMenuFragment();
    fragment.setArguments(args);
    return fragment;
  }

  //Fragment lifecycle ---------------------------------------------------------------------------

  @Override
  public void onSaveInstanceState(@NonNull Bundle outState) {
    super.onSaveInstanceState(outState);
    // Saving the dialog with the fragment lets onCreate rebuild it from savedInstanceState after
    // recreation.
    dialogController.saveState(outState);
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View result = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_pending_admin_context_menu);
    binding.setContextMenu(viewModel);

    // Without arguments the row stays whatever the state already held; with them, it is set before
    // setupRecyclerView, so menu loading sees this row.
    if (getArguments() != null) {
      MobilePendingRowModel rowItemInExtras = Parcels.unwrap(getArguments().getParcelable("requests_mobile_pending_row_extras"));
      viewModel.getState().setRowItem(rowItemInExtras);
    }

    setupRecyclerView(binding.recyclerView);
    return result;
  }

  @Override
  public void onResume() {
    super.onResume();
    dialogController.showIfDisplayed();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Casting here means the host activity must implement MobileCommonView, or onCreate throws
    // ClassCastException.
    listenerRef = new WeakReference<>((MobileCommonView) getActivity());

    String tag = MobilePendingAdminContextMenuFragment.class.getName();
    // A null bundle means a first creation; otherwise the controller is rebuilt from what
    // onSaveInstanceState stored.
    if (savedInstanceState == null) {
      dialogController = new ConfirmationDialog(getContext(), tag, this);
    } else {
      dialogController = new ConfirmationDialog(getContext(), tag, this, savedInstanceState);
    }
  }

  @Override
  protected MobilePendingAdminContextMenuListModelState createModelStateFromIntent(Intent intent) {
    // The intent is not read; the state starts with an empty row and an empty menu list, and the
    // row is filled in later in onCreateView.
    return new MobilePendingAdminContextMenuListModelState();
  }

  @Override
  protected MobilePendingAdminContextMenuViewModel createViewModel(MobilePendingAdminContextMenuListModelState modelState) {
    // Also stored in the field, which the listener callbacks and onCreateView use.
    viewModel = new MobilePendingAdminContextMenuViewModel(this, modelState);
    return viewModel;
  }
}
