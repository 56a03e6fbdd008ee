/*
 * Shows the confirmation screen after a review request, naming the app and offering its store
 * link. newInstance puts the row in the arguments, onCreateView pushes that row's store URL and
 * title into the view model, and link taps come back through showError(String), which passes the
 * URL to the host's openUrl. Closing is likewise forwarded to the host through a weak navigator
 * reference set in onCreate.
 */
package com.drararo.streamline3admin.features.requests.mobile.denied.review.form;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.MobileRequestReviewFormSubmittedBinding;
import com.drararo.streamline3admin.features.requests.mobile.common.MobileCommonRowModel;
import com.drararo.streamline3admin.features.requests.mobile.denied.common.MobileDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class MobileRequestReviewFormSubmittedFragment extends BaseViewModelFragment<MobileRequestReviewFormSubmittedBinding, MobileRequestReviewFormSubmittedViewModel, MobileRequestReviewFormSubmittedModelState, MobileRequestReviewFormSubmittedFragment> implements MobileRequestReviewFormSubmittedView {

    /**
     * Weak so the screen does not keep the activity alive; null until onCreate, and the host must
     * implement the navigator or the cast there fails.
     */
    private WeakReference<MobileRequestReviewFormNavigator> activityRef;

    private View rootView;

    public static MobileRequestReviewFormSubmittedFragment newInstance(MobileDeniedRowModel rowItem) {
        Bundle args = new Bundle();
        args.putParcelable("mobile_denied_row_model_extras", Parcels.wrap(rowItem));
        MobileRequestReviewFormSubmittedFragment fragment = new MobileRequestReviewFormSubmittedFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MobileRequestReviewFormSubmittedModelState createModelStateFromIntent(Intent intent) {
        // Starts empty; the URL and title are filled in from the row in onCreateView.
        return new MobileRequestReviewFormSubmittedModelState();
    }

    @Override
    protected MobileRequestReviewFormSubmittedViewModel createViewModel(MobileRequestReviewFormSubmittedModelState state) {
        viewModel = new MobileRequestReviewFormSubmittedViewModel(this, state);
        return viewModel;
    }

    @Override
    public void showError() {
        binding.progressOverlay.setVisibility(View.VISIBLE);
    }

    /**
     * Called from the view model's onLinkClicked; the URL is opened by the host, not here.
     */
    @Override
    public void showError(String url) {
        final MobileRequestReviewFormNavigator activity = activityRef.get();
        if (activity != null) {
            activity.openUrl(url);
        }
    }

    @Override
    public void showLoading() {
        binding.progressOverlay.setVisibility(View.GONE);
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
        activityRef = new WeakReference<>((MobileRequestReviewFormNavigator)getActivity());
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflateBinding(inflater, container, savedInstanceState, false, R.layout.fragment_mobile_request_review_form_submitted);
        // The unwrapped object is cast to MobileDeniedRowModel and held as its
        // MobileCommonRowModel type, which is enough for the store URL and title read below.
        MobileCommonRowModel item = (MobileDeniedRowModel) Parcels.unwrap(getArguments().getParcelable("mobile_denied_row_model_extras"));
        binding.setDeniedReviewForm(viewModel);
        // Lets clickable spans in the message text respond to taps.
        binding.messageText.setMovementMethod(LinkMovementMethod.getInstance());
        viewModel.updateUrl(item.getGooglePlayStoreUrl());
        viewModel.updateTitle(item.getTitle());
        return rootView;
    }
}
