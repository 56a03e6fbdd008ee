/*
 * Confirmation screen shown after a review is submitted. newInstance puts the row in the
 * arguments, onCreateView binds the presenter and passes it the row's url, and the presenter calls
 * back through RequestReviewFormSubmittedView. Opening the link and closing are forwarded to the
 * host activity through a weak RequestReviewFormCallback reference.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.WebDeniedReviewFormSubmittedBinding;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class RequestReviewFormSubmittedFragment
    extends BaseViewModelFragment<WebDeniedReviewFormSubmittedBinding,
                                  RequestReviewFormSubmittedPresenter,
                                  RequestReviewFormSubmittedModelState,
                                  RequestReviewFormSubmittedFragment>
    implements RequestReviewFormSubmittedView {

  /**
   * Weak so a finished activity can be collected; showUrl and close do nothing once it is gone.
   */
  private WeakReference<RequestReviewFormCallback> activityRef;
  private View rootView;

  public static RequestReviewFormSubmittedFragment newInstance(WebDeniedRowModel requestItem) {
    Bundle args = new Bundle();
    args.putParcelable("web_denied_row_model_extras", Parcels.wrap(requestItem));
    RequestReviewFormSubmittedFragment fragment = new RequestReviewFormSubmittedFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showError() {
    // Makes the progress indicator visible; showLoading hides it again.
    binding.progress.setVisibility(View.VISIBLE);
  }

  @Override
  public void showUrl(String url) {
    RequestReviewFormCallback ac = activityRef.get();
    if (ac != null) {
      ac.openUrl(url);
    }
  }

  @Override
  public void close() {
    RequestReviewFormCallback ac = activityRef.get();
    if (ac != null) {
      ac.close();
    }
  }

  @Override
  public void showLoading() {
    binding.progress.setVisibility(View.GONE);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Throws ClassCastException unless the host activity implements RequestReviewFormCallback.
    activityRef = new WeakReference<>((RequestReviewFormCallback) getActivity());
  }

  @Override
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState
  ) {
    rootView = inflateBinding(
        inflater,
        container,
        savedInstanceState,
        false,
        R.layout.fragment_request_review_form_submitted
    );
    // Present only when built through newInstance, which also stores the row the url is read from.
    Bundle args = getArguments();
    Parcelable parcel = args.getParcelable("web_denied_row_model_extras");
    WebDeniedRowModel rowItem = Parcels.unwrap(parcel);
    binding.setViewModel(viewModel);
    // LinkMovementMethod makes the link spans in the message text respond to taps.
    binding.reasonText.setMovementMethod(LinkMovementMethod.getInstance());
    // Sets the url that getMessageText and onOpenUrlClick in the presenter read from the state.
    viewModel.updateUrl(rowItem.getUrl());
    return rootView;
  }

  @Override
  protected RequestReviewFormSubmittedModelState createModelStateFromIntent(Intent intent) {
    // The intent is unused; the url comes from the fragment arguments in onCreateView instead.
    return new RequestReviewFormSubmittedModelState();
  }

  @Override
  protected RequestReviewFormSubmittedPresenter createViewModel(
      RequestReviewFormSubmittedModelState state
  ) {
    // Kept in the viewModel field so onCreateView can bind it and pass the url.
    viewModel = new RequestReviewFormSubmittedPresenter(this, state);
    return viewModel;
  }
}
