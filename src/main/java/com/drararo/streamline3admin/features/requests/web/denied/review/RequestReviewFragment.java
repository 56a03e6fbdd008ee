/*
 * Shows one denied row for review. newInstance stores the row in the arguments, and onCreateView
 * unwraps it and pushes it into the view model. User actions come back through RequestReviewView
 * and are forwarded to the host activity. The activity is held weakly, so each forwarding method
 * does nothing once that reference has been cleared.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.databinding.WebDeniedReviewBinding;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class RequestReviewFragment extends BaseViewModelFragment<WebDeniedReviewBinding, RequestReviewViewModel, RequestReviewModelState, RequestReviewFragment>  implements RequestReviewView {
  /**
   * Set in onCreate and read by every forwarding method; it stays null before onCreate runs.
   */
  private WeakReference<RequestReviewCallbacks> activityRef;

  public static RequestReviewFragment newInstance(WebDeniedRowModel rowItem) {
    Bundle args = new Bundle();
    // This is the same key the activity uses for its intent extra, and onCreateView reads it back.
    args.putParcelable("web_denied_row_model_extras", Parcels.wrap(rowItem));
    RequestReviewFragment fragment = new RequestReviewFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override public void showError() {
    binding.progressOverlay.setVisibility(View.VISIBLE);
  }

  @Override public void openReviewForm(WebDeniedRowModel rowItem) {
    RequestReviewCallbacks activity = activityRef.get();
    if(activity != null){
      activity.openReviewForm(rowItem);
    }
  }

  /**
   * The message is the row URL sent by onOpenUrlClicked; it is passed on to the host's openUrl.
   */
  @Override public void showMessage(String message) {
    RequestReviewCallbacks activity = activityRef.get();
    if(activity != null){
      activity.openUrl(message);
    }
  }

  @Override public void onReviewSaved(Bundle result) {
    RequestReviewCallbacks activity = activityRef.get();
    if(activity != null){
      activity.finishWithResult(result);
    }
  }

  @Override public void close() {
    RequestReviewCallbacks activity = activityRef.get();
    if(activity != null){
      activity.close();
    }
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // This throws ClassCastException if the host activity does not implement
    // RequestReviewCallbacks.
    activityRef = new WeakReference<>((RequestReviewCallbacks)getActivity());
  }

  @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
    boolean autoBind = false;
    View root = inflateBinding(inflater, parent, savedInstanceState, autoBind, R.layout.fragment_request_review);
    // The arguments are only filled by newInstance, so the fragment must be created through it.
    WebDeniedRowModel rowItem = (WebDeniedRowModel) Parcels.unwrap(getArguments().getParcelable("web_denied_row_model_extras"));
    // The view model is attached before the row is set, so the change notifications from
    // updateRowItem reach this binding.
    binding.setViewModel(viewModel);
    viewModel.updateRowItem(rowItem);
    return root;
  }

  /**
   * The intent is ignored. The state starts with a blank row until onCreateView supplies the real
   * one.
   */
  @Override protected RequestReviewModelState createModelStateFromIntent(Intent intent) {
    return new RequestReviewModelState();
  }

  @Override protected RequestReviewViewModel createViewModel(RequestReviewModelState modelState) {
    // The view model is also kept in the field so that onCreateView can bind it.
    viewModel = new RequestReviewViewModel(this, modelState);
    return viewModel;
  }


  @Override public void showLoading() {
    binding.progressOverlay.setVisibility(View.GONE);
  }


}
