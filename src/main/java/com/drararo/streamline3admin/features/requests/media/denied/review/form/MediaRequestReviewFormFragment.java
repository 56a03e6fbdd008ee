/*
 * Shows the review form for one denied media item and relays the view model's requests to the
 * screen and to the hosting activity. newInstance packs the row model into the arguments, and
 * onCreateView unpacks it into the view model that createViewModel built from an empty state.
 * showLoading and showError toggle a progress overlay. Close and submission are forwarded to the
 * host through a weak reference.
 */
package com.drararo.streamline3admin.features.requests.media.denied.review.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.databinding.DeniedMediaReviewFormBinding;
import com.drararo.streamline3admin.features.requests.media.denied.common.MediaDeniedRowModel;

import java.lang.ref.WeakReference;
import org.parceler.Parcels;


public class MediaRequestReviewFormFragment extends
        BaseViewModelFragment<DeniedMediaReviewFormBinding, ReviewFormViewModel,
        MediaRequestReviewFormModelState, MediaRequestReviewFormFragment>
        implements ReviewFormView {

    /**
     * Weak so the fragment does not keep the activity alive; if the activity has been collected,
     * close and submission calls are dropped without effect.
     */
    private WeakReference<ReviewFormHost> hostReference;
    private View rootView;

    public static MediaRequestReviewFormFragment newInstance(
            MediaDeniedRowModel rowItem) {
        Bundle args = new Bundle();
        args.putParcelable(MediaRequestReviewFormActivity.MEDIA_DENIED_ROW_MODEL_EXTRA,
                Parcels.wrap(rowItem));
        MediaRequestReviewFormFragment fragment = new MediaRequestReviewFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MediaRequestReviewFormModelState createModelStateFromIntent(Intent intent) {
        // Starts from the default empty state; the real row item arrives later from the arguments
        // in onCreateView.
        return new MediaRequestReviewFormModelState();
    }

    @Override
    protected ReviewFormViewModel createViewModel(MediaRequestReviewFormModelState state) {
        // Also stores the view model in the field that onCreateView binds, so this must run before
        // the view is created.
        viewModel = new ReviewFormViewModel(this, state);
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
                false, R.layout.fragment_media_request_review_form);
        // Only newInstance sets the arguments; a fragment created any other way would have none,
        // and the next call would fail on null.
        Bundle arguments = getArguments();
        MediaDeniedRowModel rowItem = Parcels.unwrap(
                arguments.getParcelable(MediaRequestReviewFormActivity.MEDIA_DENIED_ROW_MODEL_EXTRA));
        binding.setViewModel(viewModel);
        // Replaces the row item in the state each time the view is created, while the reason text
        // already held in the state is left as is.
        viewModel.setRowItem(rowItem);
        return rootView;
    }

    @Override
    public void showError() {
        // Only hides the overlay; any message is shown separately, for example through
        // showSnackbar.
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void hideKeyboard() {
        // Does nothing while the fragment is detached from its activity.
        if (getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
                    Context.INPUT_METHOD_SERVICE);
            View currentFocus = getActivity().getCurrentFocus();
            // Fall back to a throwaway view so a window token is always available
            if (currentFocus == null) {
                currentFocus = new View(getContext());
            }
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(currentFocus.getWindowToken(),
                        0);
            }
        }
    }

    @Override
    public void close() {
        ReviewFormHost host = hostReference.get();
        if (host != null) {
            host.close();
        }
    }

    @Override
    public void onReviewSubmitted(MediaDeniedRowModel rowItem) {
        ReviewFormHost host = hostReference.get();
        if (host != null) {
            host.onReviewSubmitted(rowItem);
        }
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarHelper.showDefaultSnackbar(getActivity(), binding.snackbarPanel, message);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }
}
