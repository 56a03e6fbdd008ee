/*
 * Shows one denied mobile request for review. newInstance puts the row model in the fragment
 * arguments, onCreateView unwraps it into the view model's state, and the view model calls back
 * through ReviewFragmentView. Each callback that needs the host goes through a weak reference to
 * the activity and is dropped once that activity is gone.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.MobileRequestReviewBinding;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class MobileRequestReviewFragment extends BaseViewModelFragment<MobileRequestReviewBinding,
        MobileRequestReviewViewModel, MobileRequestReviewModelState, MobileRequestReviewFragment>
    implements ReviewFragmentView {

    /**
     * Weak, so the fragment does not keep its activity alive; set in onCreate.
     */
    private WeakReference<ReviewActivityView> host;

    /**
     * Arguments must come from here, since onCreateView reads the model from them under this key.
     */
    public static MobileRequestReviewFragment newInstance(MobileDeniedRowModel model) {
        Bundle args = new Bundle();
        args.putParcelable("mobile_denied_row_model_extras", Parcels.wrap(model));

        MobileRequestReviewFragment fragment = new MobileRequestReviewFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The intent is ignored and the state starts with an empty row item; the real row is set later
     * in onCreateView.
     */
    @Override
    protected MobileRequestReviewModelState createModelStateFromIntent(Intent intent) {
        return new MobileRequestReviewModelState();
    }

    @Override
    protected MobileRequestReviewViewModel createViewModel(MobileRequestReviewModelState modelState) {
        // Also stored in the viewModel field that onCreateView binds and updates.
        viewModel = new MobileRequestReviewViewModel(this, modelState);
        return viewModel;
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
    public void showMessage(String message) {
        // If the activity has been released, the call does nothing.
        ReviewActivityView view = host.get();
        if (view != null) {
            view.openUrl(message);
        }
    }

    @Override
    public void handleFormResult(Bundle result) {
        ReviewActivityView view = host.get();
        if (view != null) {
            view.finishWithResult(result);
        }
    }

    @Override
    public void close() {
        final ReviewActivityView view = host.get();
        if (view != null) {
            view.close();
        }
    }

    @Override
    public void openReviewForm(MobileDeniedRowModel mobileDeniedRowModel) {
        final ReviewActivityView view = host.get();
        if (view != null) {
            view.openReviewForm(mobileDeniedRowModel);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host activity must implement ReviewActivityView, or this cast throws
        // ClassCastException.
        host = new WeakReference<>((ReviewActivityView)getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_request_review);

        // getArguments() is null for a fragment not made by newInstance, which would fail here.
        Parcelable itemParel = getArguments().getParcelable("mobile_denied_row_model_extras");
        MobileDeniedRowModel model = Parcels.unwrap(itemParel);

        // Relies on viewModel already having been assigned by createViewModel.
        binding.setViewModel(viewModel);
        viewModel.updateRowItem(model);

        return view;
    }

}
