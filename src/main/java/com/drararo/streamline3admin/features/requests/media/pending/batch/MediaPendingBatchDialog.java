/*
 * Shows a top-anchored dialog that lists pending media rows for batch approval or denial. Three
 * arguments (the admin list state, a screen rectangle and the rows) are unwrapped in onCreateView,
 * and setupList builds the adapter and has the presenter preselect the long-pressed row. Taps go
 * to the presenter, which calls back into this class to rebind rows, show snackbars or dismiss.
 * Requests, confirmations, URLs and closing are passed on to the hosting activity through a weak
 * reference.
 */
package com.drararo.streamline3admin.features.requests.media.pending.batch;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.analytics.UserPreferences;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.common.utilities.ViewSnapHelper;
import com.drararo.streamline3admin.databinding.BatchMediaPendingBinding;
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView;
import com.drararo.streamline3admin.features.requests.media.pending.admin.MediaPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.media.pending.common.MediaPendingRowModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;
import org.parceler.Parcels;

public class MediaPendingBatchDialog extends BaseViewModelDialogFragment<BatchMediaPendingBinding, MediaPendingBatchPresenter, MediaPendingBatchListModelState, MediaPendingBatchDialog>
        implements MediaPendingBatchView {

    private MediaPendingBatchAdapter rowAdapter;
    /**
     * Every forwarding method reads this reference and silently drops the call once the activity
     * has been collected.
     */
    private WeakReference<MediaRequestsView> listener;
    /**
     * Supplies the vertical scroll offset and long-press position; setupList writes both back as
     * -1 after using them.
     */
    private MediaPendingAdminListModelState adminState;
    private UserPreferences firstRunPrefs;
    private DialogPosition dialogPosition;

    /**
     * onCreateView unwraps the three values under these same keys, so a key changed in one place
     * must change in the other.
     */
    public static MediaPendingBatchDialog newInstance(MediaPendingAdminListModelState model, DialogPosition pos, List<MediaPendingRowModel> selectedRows) {
        Bundle args = new Bundle();

        args.putParcelable("requests_media_pending_list_model", Parcels.wrap(model));
        args.putParcelable("MEDIA_DIALOG_POSITION", Parcels.wrap(pos));
        args.putParcelable("requests_media_pending_list", Parcels.wrap(selectedRows));

        MediaPendingBatchDialog fragment = new MediaPendingBatchDialog();

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.firstRunPrefs = new UserPreferences();
        // The cast requires the hosting activity to implement MediaRequestsView; any other host
        // throws ClassCastException here.
        listener = new WeakReference<>((MediaRequestsView) getActivity());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_media_pending_batch);

        // viewModel has to exist by now, since it is handed to the layout and to the adapter in
        // setupList.
        binding.setBatch(viewModel);

        // Stays empty if the fragment was created without arguments.
        List<MediaPendingRowModel> selectedRows = Collections.emptyList();
        Bundle args = getArguments();
        if (args != null) {
            Parcelable m = args.getParcelable("requests_media_pending_list_model");
            this.adminState = (MediaPendingAdminListModelState) Parcels.unwrap(m);
            Parcelable d = args.getParcelable("MEDIA_DIALOG_POSITION");
            this.dialogPosition = (DialogPosition) Parcels.unwrap(d);
            Parcelable s = args.getParcelable("requests_media_pending_list");
            selectedRows = (List<MediaPendingRowModel>) Parcels.unwrap(s);
        }

        setupList(view, selectedRows);

        return view;
    }

    private void setupList(View view, List<MediaPendingRowModel> selectedRows) {
        // The presenter is passed so every row view model can report selection changes and row
        // actions back to it.
        rowAdapter = new MediaPendingBatchAdapter(viewModel);
        rowAdapter.setHasStableIds(true);
        binding.itemList.setAdapter(this.rowAdapter);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        binding.itemList.setLayoutManager(layoutManager);

        ViewSnapHelper snapHelper = new ViewSnapHelper();
        snapHelper.attachToRecyclerView(binding.itemList);

        // Posting 50 ms later gives the list time to lay out; scrolling by the admin list's offset
        // before any rows exist would move nothing.
        binding.itemList.postDelayed(() -> {
            binding.itemList.scrollBy(0, adminState.getVerticalScrollOffset());
        }, 50);
        adminState.setScrollPosition(-1);

        // Selects only the long-pressed row, pushes the list in through setRows and sets the
        // header count.
        viewModel.applyLongPressSelection(adminState, selectedRows);

        // If the preference check fails, a value is written to the preferences before the
        // informational snackbar appears; otherwise any snackbar still on screen is dismissed.
        if (!firstRunPrefs.isMediaBatchVersion42()) {
                firstRunPrefs.setLastMediaBatchFirstTimeSnackbarShownVersion("4.2");
            showMessage(getResources().getString(R.string.requests_media_batch_approve_snackbar_information));
        }
        else {
            SnackbarHelper.dismissSnackbar();
        }
    }

    @Override
    public void setRows(List<MediaPendingRowModel> rows) {
        // RecyclerView throws IllegalStateException when notified during layout, so the whole
        // update is dropped, new list included.
        if (binding.itemList.isComputingLayout())
            return;
        // A null list keeps the current rows but still forces a full rebind.
        if (rows != null)
            this.rowAdapter.setRows(rows);

        // Every row is rebound because each row's checkbox visibility depends on the total
        // selected count.
        this.rowAdapter.notifyDataSetChanged();
    }

    @Override
    protected MediaPendingBatchPresenter createViewModel(MediaPendingBatchListModelState model) {
        // Stored in the field as well, so setupList and the binding can reach the presenter.
        this.viewModel = new MediaPendingBatchPresenter(this, model);
        return this.viewModel;
    }

    @Override
    protected MediaPendingBatchListModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored; the header count is later set from the number of selected rows.
        return new MediaPendingBatchListModelState();
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBackPressed() {
        // back presses are ignored
    }

    @Override
    public void openUrl(String url) {
        MediaRequestsView view = listener.get();
        if (view != null)
            view.openUrl(url);
    }

    @Override
    public List<MediaPendingRowModel> getSelectedRows() {
        // Returns the whole row list, selected or not, and callers filter by isSelected; before
        // setupList runs the result is empty.
        if (this.rowAdapter != null) {
            return this.rowAdapter.getRows();
        } else {
            return Collections.emptyList();
        }
    }

    public void clearFocusAndHideKeyboard() {
        View view = requireActivity().getCurrentFocus();
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(getContext());
        }
        view.clearFocus();
        hideKeyboard(view);
    }

    @Override
    public void showMessage(String message) {
        SnackbarHelper.showDefaultSnackbar(this.getContext(), binding.rootLayout, message);
    }

    @Override
    public void close() {
        MediaRequestsView m = listener.get();
        if (m != null)
            m.close();
    }

    @Override
    public void forwardRowsAction(List<MediaCommonRowModel> rows, String action) {
        MediaRequestsView m = listener.get();
        if (m != null)
            m.showBulkApprovalDialog(rows, action);
    }

    @Override
    public void forwardApiCall(ApiCallOrigin origin, BulkActionRequest request) {
        MediaRequestsView m = listener.get();
        if (m != null)
            m.applyPendingAction(origin, request);
    }

    public void hideKeyboard(View view) {
        // getSystemService can return null, so the keyboard is hidden only when the manager is
        // found.
        InputMethodManager imm = ContextCompat.getSystemService(requireContext(), InputMethodManager.class);
        if (imm != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // With gravity TOP, the y value set in applyDialogPosition is an offset from the top
            // of the screen.
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            applyDialogPosition();
        }
    }

    public void applyDialogPosition() {
        // getDialog() must be non-null and dialogPosition already unwrapped; onStart calls this
        // only after checking the dialog and its window.
        Window window = getDialog().getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.x = dialogPosition.getLeft();
            wlp.y = dialogPosition.getTop();
            wlp.width = dialogPosition.getWidth();
            wlp.height = dialogPosition.getHeight();
            window.setAttributes(wlp);
        }
    }
}
