/*
 * Hosts the batch-selection dialog for pending website requests. It unpacks the admin list state,
 * the dialog's screen rectangle and the pending rows from its arguments, fills a snapping list,
 * and lets WebPendingBatchPresenter drive selection. The presenter reads rows back through
 * getSelectedRows and pushes updates through showRequests, and both work on the adapter's list.
 * Bulk actions, rows that need a warning, URL opening and closing go to the hosting activity,
 * which is held weakly as a WebRequestsView. onCreateView must run before onStart, because
 * applyDialogPosition reads the dialogPosition that onCreateView unpacks.
 */
package com.drararo.streamline3admin.features.requests.web.pending.batch;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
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
import com.drararo.streamline3admin.databinding.FragmentWebPendingBatchBinding;
import com.drararo.streamline3admin.features.requests.web.common.DialogPosition;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView;
import com.drararo.streamline3admin.features.requests.web.pending.admin.WebPendingAdminListModelState;
import com.drararo.streamline3admin.features.requests.web.pending.common.WebPendingRowModel;

import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.List;

import org.parceler.Parcels;

public class WebPendingBatchFragment extends BaseViewModelDialogFragment<FragmentWebPendingBatchBinding, WebPendingBatchPresenter, WebPendingBatchListModelState, WebPendingBatchFragment> implements WebPendingBatchView {
	private WebPendingAdminListModelState listModelState;
	private WebPendingBatchAdapter adapter;
	private DialogPosition dialogPosition;
	private UserPreferences settings;
	private WeakReference<WebRequestsView> parentListener;

	/**
	 * Each argument is wrapped with Parceler under a fixed key, and onCreateView unwraps it with
	 * the same key, so the keys must change together.
	 */
	public static WebPendingBatchFragment newInstance(WebPendingAdminListModelState listModelState, DialogPosition dialogPosition, List<WebPendingRowModel> pendingRows) {
		final Bundle args = new Bundle();
		args.putParcelable("requests_web_pending_list_model", Parcels.wrap(listModelState));
		args.putParcelable("requests_web_pending_list", Parcels.wrap(pendingRows));
		args.putParcelable("DIALOG_POSITION", Parcels.wrap(dialogPosition));

		WebPendingBatchFragment fragment = new WebPendingBatchFragment();
		fragment.setArguments(args);

		return fragment;
	}

	@Override
	protected WebPendingBatchListModelState createModelStateFromIntent(Intent intent) {
		// Ignores the intent and starts from an empty state; the dialog's real inputs come from
		// the fragment arguments.
		return new WebPendingBatchListModelState();
	}

	@Override
	protected WebPendingBatchPresenter createViewModel(WebPendingBatchListModelState modelState) {
		// Also stores the presenter in the inherited viewModel field, which onCreateView and
		// setupList use directly.
		viewModel = new WebPendingBatchPresenter(this, modelState);
		return viewModel;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = new UserPreferences();
		// The cast throws ClassCastException if the hosting activity does not implement
		// WebRequestsView. The weak reference keeps this dialog from holding the activity alive.
		parentListener = new WeakReference<>((WebRequestsView) getActivity());
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		final View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_web_pending_batch);

		binding.setBatch(viewModel);

		// Used when no arguments were set.
		List<WebPendingRowModel> rows = Collections.emptyList();

		final Bundle args = getArguments();

		if (args != null) {
			listModelState = (WebPendingAdminListModelState) Parcels.unwrap(args.getParcelable("requests_web_pending_list_model"));
			dialogPosition = (DialogPosition) Parcels.unwrap(args.getParcelable("DIALOG_POSITION"));
			// Unchecked cast; the list is the pendingRows that newInstance wrapped.
			rows = (List<WebPendingRowModel>) Parcels.unwrap(args.getParcelable("requests_web_pending_list"));
		}

		setupList(view, rows);

		return view;
	}

	private void setupList(View view, List<WebPendingRowModel> rows) {
		adapter = new WebPendingBatchAdapter(viewModel);
		// Stable ids come from WebPendingBatchAdapter.getItemId, which returns the position.
		adapter.setHasStableIds(true);

		binding.itemList.setAdapter(adapter);

		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
		binding.itemList.setLayoutManager(layoutManager);

		ViewSnapHelper snapHelper = new ViewSnapHelper();
		snapHelper.attachToRecyclerView(binding.itemList);

		// Scrolls by the admin list's saved vertical offset after a 50 ms delay, once the list has
		// had a chance to lay out its rows.
		binding.itemList.postDelayed(() -> binding.itemList.scrollBy(0, listModelState.getVerticalScrollOffset()), 50);

		// Clears the saved scroll position on the shared admin state before loadRows, which in
		// turn clears the long-press position after it has used it.
		listModelState.setScrollPosition(-1);
		// loadRows selects only the long-pressed row and pushes the rows back through
		// showRequests, which fills the adapter.
		viewModel.loadRows(listModelState, rows);

		if (!settings.isWebsiteBatchVersion42()) {
			// The marker is recorded before the first-time hint is shown; when the check fails,
			// any current snackbar is dismissed instead.
			settings.setLastWebsiteBatchFirstTimeSnackbarShownVersion("4.2");

			showSnackbar(getResources().getString(R.string.requests_web_batch_approve_snackbar_information));
		}
		else {
			SnackbarHelper.dismissSnackbar();
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		Dialog dialog = getDialog();

		if (dialog != null) {
			// Top gravity makes params.y in applyDialogPosition an offset from the top edge, and
			// the transparent background removes the default dialog frame.
			dialog.getWindow().setGravity(Gravity.TOP);
			dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

			applyDialogPosition();
		}
	}

	@Override
	public void showError() {
		binding.progressOverlay.setVisibility(View.VISIBLE);
	}

	@Override
	public List<WebPendingRowModel> getSelectedRows() {
		// Returns the adapter's whole row list, not only the selected rows, so callers filter by
		// isSelected. Before setupList creates the adapter, it returns an empty list.
		if (adapter != null) {
			return adapter.getRows();
		}
		else {
			return Collections.emptyList();
		}
	}

	@Override
	public void onBackPressed() {
		
	}

	@Override
	public void showSnackbar(String message) {
		SnackbarHelper.showDefaultSnackbar(getContext(), binding.rootLayout, message);
	}

	@Override
	public void showRequests(List<WebPendingRowModel> rows) {
		// While the RecyclerView is computing layout the whole update is skipped, notify included,
		// because RecyclerView rejects adapter change notifications at that point. A null rows
		// keeps the current list but still refreshes it.
		if (!binding.itemList.isComputingLayout()) {
			if (rows != null) {
				adapter.setRows(rows);
			}

			adapter.notifyDataSetChanged();
		}
	}

	@Override
	public void openUrl(String url) {
		// If the activity has already been collected, the call is dropped. close, forwardRequest
		// and forwardApiCall follow the same pattern.
		WebRequestsView listener = parentListener.get();

		if (listener != null) {
			listener.openUrl(url);
		}
	}

	@Override
	public void dismissKeyboard() {
		View view = requireActivity().getCurrentFocus();
		if (view == null) {
			// Falls back to a new, unattached View so that clearFocus and hideSoftKeyboard still
			// have a target.
			view = new View(getContext());
		}

		view.clearFocus();
		hideSoftKeyboard(view);
	}

	@Override
	public void close() {
		WebRequestsView listener = parentListener.get();

		if (listener != null) {
			listener.close();
		}
	}

	@Override
	public void forwardRequest(List<WebCommonRowModel> rows, String alertMessage) {
		WebRequestsView listener = parentListener.get();

		if (listener != null) {
			// Used by the presenter when any selected row carries an approve warning; the rows and
			// the warning text go to the activity.
			listener.showRows(rows, alertMessage);
		}
	}

	@Override
	public void showLoading() {
		binding.progressOverlay.setVisibility(View.GONE);
	}

	@Override
	public void forwardApiCall(ApiCallOrigin callOrigin, BulkActionRequest requestBody) {
		WebRequestsView listener = parentListener.get();

		if (listener != null) {
			// Every bulk action from this dialog, approve as well as deny, goes through the
			// activity's denyRequest, and the request body's action field tells them apart.
			listener.denyRequest(callOrigin, requestBody);
		}
	}

	public void hideSoftKeyboard(View view) {
		Context context = requireContext();
		InputMethodManager imm = ContextCompat.getSystemService(context, InputMethodManager.class);
		if (imm != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}

	public void applyDialogPosition() {
		// onStart calls this only after its own null check on the dialog; dialogPosition is set in
		// onCreateView.
		Dialog dialog = getDialog();

		Window window = dialog.getWindow();
		if (window != null) {
			WindowManager.LayoutParams params = window.getAttributes();
			// Copies the stored rectangle into the window attributes; setAttributes then applies
			// the changed parameters.
			params.x = dialogPosition.getLeft();
			params.y = dialogPosition.getTop();
			params.width = dialogPosition.getWidth();
			params.height = dialogPosition.getHeight();

			window.setAttributes(params);
		}
	}
}
