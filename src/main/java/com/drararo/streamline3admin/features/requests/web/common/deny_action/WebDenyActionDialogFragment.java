/*
 * Shows a yes/no dialog that confirms denying one web request and passes the resulting request to
 * the hosting activity. newInstance stores the row model and the call origin as Parcels in the
 * arguments. onCreateView unwraps them into the view model before setting the title. The positive
 * button asks the view model for a BulkActionRequest and routes it through dispatchDenyAction. The
 * host is held through a weak reference taken in onCreate and must implement WebRequestsView.
 */
package com.drararo.streamline3admin.features.requests.web.common.deny_action;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelDialogFragment;
import com.drararo.streamline3admin.common.models.api.ApiCallOrigin;
import com.drararo.streamline3admin.common.models.api.BulkActionRequest;
import com.drararo.streamline3admin.databinding.WebDenyActionDialogBinding;
import com.drararo.streamline3admin.features.requests.web.common.WebCommonRowModel;
import com.drararo.streamline3admin.features.requests.web.common.WebRequestsView;

import org.parceler.Parcels;

import java.lang.ref.WeakReference;

public class WebDenyActionDialogFragment extends BaseViewModelDialogFragment<WebDenyActionDialogBinding, WebDenyActionViewModel, WebDenyActionModelState, WebDenyActionDialogFragment>implements WebDenyActionView {
    /**
     * Weak so the dialog does not keep a destroyed activity alive. A cleared reference makes
     * dispatchDenyAction do nothing.
     */
    private WeakReference<WebRequestsView> webActions;

    public static WebDenyActionDialogFragment newInstance(WebCommonRowModel commonRowModel, ApiCallOrigin apiCallOrigin) {
        Bundle args = new Bundle();
        // These keys must match the ones read back in onCreateView.
        args.putParcelable("requests_web_common_row_extras", Parcels.wrap(commonRowModel));
        args.putParcelable("api_call_origin_extras", Parcels.wrap(apiCallOrigin));
        WebDenyActionDialogFragment fragment = new WebDenyActionDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showError() {
        //no-op
    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //noinspection ConstantConditions
        webActions = new WeakReference<>((WebRequestsView) getActivity());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // The binding is inflated here, and the view model is bound to it, so the dialog's content
        // view is ready before the builder uses it.
        View view = inflateBinding(LayoutInflater.from(getActivity()), null, savedInstanceState, false, R.layout.dialog_fragment_web_deny_action_dialog);
        binding.setDenyAction(viewModel);
        AlertDialog dialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle).setView(view)
                .setNegativeButton(getString(R.string.dialog_no), (dialogInterface, which) -> { })
                .setPositiveButton(getString(R.string.dialog_yes), (dialogInterface, which) -> {
                    // The request is built at click time, so it reflects the
                    // prevent-further-requests choice made while the dialog was open.
                    dispatchDenyAction(viewModel.getState().apiCallOrigin, viewModel.buildDenyRequest());
                }).create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Width is set once the dialog is shown, when its window exists. copyFrom keeps the other
        // attributes, and only width and height are overridden to full width and content height.
        dialog.setOnShowListener(dialogInterface -> {
            WindowManager.LayoutParams params = new WindowManager.LayoutParams();
            params.copyFrom(dialog.getWindow().getAttributes());
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.getWindow().setAttributes(params);
        });
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // In dialog mode DialogFragment creates the dialog before this view, so getDialog is
        // non-null here. Without arguments, the view model keeps the default state's empty models.
        if (getArguments() != null) {
            WebCommonRowModel commonRowModel = Parcels.unwrap(getArguments().getParcelable("requests_web_common_row_extras"));
            ApiCallOrigin apiCallOrigin =  Parcels.unwrap(getArguments().getParcelable("api_call_origin_extras"));
            viewModel.setWebCommon(commonRowModel);
            viewModel.setApiCallOrigin(apiCallOrigin);
            getDialog().setTitle(viewModel.getTitle());
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected WebDenyActionModelState createModelStateFromIntent(Intent intent) {
        // The intent is ignored. The default state is filled later from the fragment arguments.
        return new WebDenyActionModelState();
    }

    @Override
    protected WebDenyActionViewModel createViewModel(WebDenyActionModelState modelState) {
        viewModel = new WebDenyActionViewModel(this, modelState);
        return viewModel;
    }

    @Override
    public void showLoading() {
        //no-op
    }

    public void dispatchDenyAction(ApiCallOrigin origin, BulkActionRequest request) {
        WebRequestsView activity = webActions.get();
        if (activity != null) {
            // A String switch matches case-sensitively, unlike the view model's equalsIgnoreCase
            // checks. A tab code that matches no case sends nothing.
            switch (origin.getTabCode()) {
                case "pending":
                    activity.denyRequest(origin, request);
                    break;
                case "approved":
                    activity.approveRequest(origin, request);
                    break;
                case "denied":
                    activity.deleteRequest(origin, request);
                    break;
            }
        }
    }
}
