/*
 * Shows the review form for one denied row and relays the view model's requests to the host
 * activity. newInstance stores the row in the arguments, onCreate keeps a weak reference to the
 * host as a navigator, and onCreateView binds the view model and pushes the row into its state.
 * Requests to close or to show the submitted screen are forwarded to the host only while it is
 * still reachable.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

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
import com.drararo.streamline3admin.databinding.MobileRequestReviewFormBinding;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class MobileRequestReviewFormFragment extends BaseViewModelFragment<MobileRequestReviewFormBinding, MobileRequestReviewFormViewModel, MobileRequestReviewFormModelState, MobileRequestReviewFormFragment> implements MobileRequestReviewFormView {

    /**
     * Weak so the fragment does not keep the activity alive; set in onCreate, so the forwarding
     * methods rely on onCreate having run.
     */
    private WeakReference<MobileRequestReviewFormNavigator> activityRef;
    private View rootView;

    public static MobileRequestReviewFormFragment newInstance(MobileDeniedRowModel rowItem) {
        Bundle args = new Bundle();
        args.putParcelable("mobile_denied_row_model_extras", Parcels.wrap(rowItem));
        MobileRequestReviewFormFragment fragment = new MobileRequestReviewFormFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MobileRequestReviewFormModelState createModelStateFromIntent(Intent intent) {
        // The intent is not read; the state starts with an empty reason and a blank row, and
        // onCreateView puts the real row in.
        return new MobileRequestReviewFormModelState();
    }

    @Override
    protected MobileRequestReviewFormViewModel createViewModel(MobileRequestReviewFormModelState state) {
        viewModel = new MobileRequestReviewFormViewModel(this, state);
        return viewModel;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
    }

    @Override
    public void showSnackbar(String message) {
        SnackbarHelper.showDefaultSnackbar(getActivity(), binding.rootLayout, message);
    }

    @Override
    public void hideKeyboard() {
        if (getActivity() != null) {
            InputMethodManager inputManager = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            View v = getActivity().getCurrentFocus();
            // With nothing focused, a new view stands in so the call below still has a view to
            // take a window token from.
            if (v == null) {
                v = new View(getContext());
            }
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0); // Hide the keyboard
            }
        }
    }

    @Override
    public void close() {
        final MobileRequestReviewFormNavigator activity = activityRef.get();
        if (activity != null) {
            activity.close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must implement MobileRequestReviewFormNavigator, or this cast throws
        // ClassCastException.
        activityRef = new WeakReference<>((MobileRequestReviewFormNavigator)getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_request_review_form);
        // Same key as newInstance; read on every view creation, so a recreated view gets the row
        // again.
        MobileDeniedRowModel item = Parcels.unwrap(getArguments().getParcelable("mobile_denied_row_model_extras"));
        binding.setState(viewModel);
        viewModel.updateRowItem(item);
        return rootView;
    }

    /**
     * Called by the view model after a submit with no failed statuses; the host swaps in the
     * submitted screen.
     */
    @Override
    public void showSubmittedScreen(MobileDeniedRowModel rowItem) {
        final MobileRequestReviewFormNavigator activity = activityRef.get();
        if (activity != null) {
            activity.showSubmittedScreen(rowItem);
        }
    }
}
