/*
 * Confirmation dialog for denying one media request. newInstance packs the row and its call origin
 * into fragment arguments; onCreateView unpacks them into the presenter and sets the title; the
 * Yes button builds the deny request and hands it to the hosting screen. The host is held through
 * a weak reference taken in onCreate. Each request is routed to the pending, approved or denied
 * apply method according to the origin's tab code, and the No button only closes the dialog.
 */
package com.drararo.streamline3admin.features.requests.media.common.deny_action;

import android.app.Dialog;
import android.content.DialogInterface;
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
import com.drararo.streamline3admin.databinding.MediaDenyActionBinding;
import com.drararo.streamline3admin.features.requests.media.common.MediaCommonRowModel;
import com.drararo.streamline3admin.features.requests.media.common.MediaRequestsView;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;

public class MediaDenyActionDialog extends BaseViewModelDialogFragment<MediaDenyActionBinding, MediaDenyActionPresenter, MediaDenyActionModelState, MediaDenyActionDialog> implements MediaDenyActionView {

    /**
     * A weak reference, so the dialog does not keep the activity reachable. The host must
     * implement MediaRequestsView, or the cast in onCreate throws ClassCastException.
     */
    private WeakReference<MediaRequestsView> activityRef;

    public MediaDenyActionDialog() {
    }

    /**
     * Both values are wrapped with Parceler under fixed keys that onCreateView reads back, so the
     * key strings must match in both places.
     */
    public static MediaDenyActionDialog newInstance(MediaCommonRowModel mediaCommonRow,
                                                    ApiCallOrigin apiCallOrigin) {

        Bundle extras = new Bundle();
        extras.putParcelable(
                "requests_media_common_row_extras",
                Parcels.wrap(mediaCommonRow));

        extras.putParcelable(
                "api_call_origin_extras",
                Parcels.wrap(apiCallOrigin));


        MediaDenyActionDialog fragment = new MediaDenyActionDialog();
        fragment.setArguments(extras);
        return fragment;
    }

    /**
     * Ignores the intent and starts from an empty state; the real row and origin arrive later from
     * the fragment arguments.
     */
    @Override
    protected MediaDenyActionModelState createModelStateFromIntent(Intent intent) {

        return new MediaDenyActionModelState();
    }

    @Override
    protected MediaDenyActionPresenter createViewModel(MediaDenyActionModelState modelState) {

        viewModel = new MediaDenyActionPresenter(this, modelState);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //Keep a weak reference to the hosting activity
        activityRef = new WeakReference<MediaRequestsView>((MediaRequestsView) getActivity());
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {

        LayoutInflater inflater = LayoutInflater.from(getActivity());

        View dialogView = inflateBinding(
                inflater,
                null,
                bundle,
                false,
                R.layout.dialog_fragment_media_deny_action_dialog);
        binding.setDenyAction(viewModel);

        final AlertDialog alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialogSettingsStyle)
                .setView(dialogView)
                .setNegativeButton(getString(R.string.dialog_no), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                })
                .setPositiveButton(getString(R.string.dialog_yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {

                        // The request is built at click time, so it reflects the
                        // prevent-further-requests state at the moment Yes is pressed.
                        applyDenyAction(viewModel.getState().getApiCallOrigin(), viewModel.buildDenyRequest());

                    }
                })
                .create();

        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // this is set the width of the dialog...
        alertDialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(DialogInterface dialog) {
                WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
                lp.copyFrom(alertDialog.getWindow().getAttributes());
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                alertDialog.getWindow().setAttributes(lp);
            }
        });

        return alertDialog;
    }

    @Override
    public void showError() {


    }

    @Override
    public void close() {
        dismiss();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Without arguments, the presenter keeps the empty default state and no title is set.
        if (getArguments() != null) {

            MediaCommonRowModel mediaCommonRowModel = (MediaCommonRowModel) Parcels.unwrap(getArguments().getParcelable("requests_media_common_row_extras"));
            ApiCallOrigin apiCallOrigin = (ApiCallOrigin) Parcels.unwrap(getArguments().getParcelable("api_call_origin_extras"));


            viewModel.setMediaCommon(mediaCommonRowModel);
            viewModel.setApiCallOrigin(apiCallOrigin);

            //Set the dialog's title
            getDialog().setTitle(viewModel.getDialogTitle());
        }

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void showLoading() {

    }

    /**
     * Does nothing if the activity has already been collected. A tab code other than the three
     * handled is ignored, and a null tab code makes the string switch throw NullPointerException.
     */
    public void applyDenyAction(ApiCallOrigin origin, BulkActionRequest bulkActionRequest) {

        //Get a reference to the activity
        MediaRequestsView activity = activityRef.get();

        if (activity != null) {

            switch (origin.getTabCode()) {

                case "pending":
                    activity.applyPendingAction(origin, bulkActionRequest);
                    break;

                case "approved":
                    activity.applyApprovedAction(origin, bulkActionRequest);
                    break;

                case "denied":
                    activity.applyDeniedAction(origin, bulkActionRequest);
                    break;

            }

        }

    }
}
