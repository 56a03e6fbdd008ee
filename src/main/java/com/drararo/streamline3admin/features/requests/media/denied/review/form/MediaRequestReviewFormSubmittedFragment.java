/*
 * Shows the confirmation screen after a review is sent. newInstance stores the row model in the
 * arguments. onCreateView binds the view model and copies the row's url and title into it, and
 * these drive the message text. Taps on the link and on close go to the hosting activity through a
 * weak ReviewFormHost reference, and showError and showLoading toggle the overlay.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.DeniedMediaReviewFormSubmittedBinding;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;


public class MediaRequestReviewFormSubmittedFragment extends
        BaseViewModelFragment<DeniedMediaReviewFormSubmittedBinding, SubmittedFormViewModel,
                MediaRequestReviewFormSubmittedModelState, MediaRequestReviewFormSubmittedFragment>
        implements SubmittedFormView {

    /**
     * Weak so the fragment never keeps the activity alive; host calls are skipped once the
     * activity has been collected.
     */
    private WeakReference<ReviewFormHost> hostReference;
    private View rootView;

    public static MediaRequestReviewFormSubmittedFragment newInstance(
            MediaDeniedRowModel rowItem) {
        Bundle args = new Bundle();
        args.putParcelable(MediaRequestReviewFormActivity.MEDIA_DENIED_ROW_MODEL_EXTRA,
                Parcels.wrap(rowItem));
        MediaRequestReviewFormSubmittedFragment fragment = new MediaRequestReviewFormSubmittedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MediaRequestReviewFormSubmittedModelState createModelStateFromIntent(Intent intent) {
        // Empty state; the url and title are filled in from the arguments in onCreateView.
        return new MediaRequestReviewFormSubmittedModelState();
    }

    @Override
    protected SubmittedFormViewModel createViewModel(MediaRequestReviewFormSubmittedModelState state) {
        // Sets the field that onCreateView later binds, so this must run first.
        viewModel = new SubmittedFormViewModel(this, state);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException unless the hosting activity implements ReviewFormHost.
        hostReference = new WeakReference<>((ReviewFormHost)getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflateBinding(inflater, container, savedInstanceState,
                false, R.layout.fragment_media_request_review_form_submitted);
        Bundle arguments = getArguments();
        MediaDeniedRowModel rowItem = Parcels.unwrap(
                arguments.getParcelable(MediaRequestReviewFormActivity.MEDIA_DENIED_ROW_MODEL_EXTRA));
        binding.setDeniedReview(viewModel);
        // Without this movement method, clickable spans in the message text would not respond to
        // taps.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        // Each setter notifies the binding, so the bound views refresh once the values are copied
        // in.
        viewModel.setUrl(rowItem.getUrl());
        viewModel.setTitle(rowItem.getTitle());
        return rootView;
    }

    @Override
    public void close() {
        ReviewFormHost host = hostReference.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void showSubmittedMessage(String url) {
        ReviewFormHost host = hostReference.get();
        if (host != null) {
            // Passes the stored url to the host to open.
            host.openUrl(url);
        }
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }
}
