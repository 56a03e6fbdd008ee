/*
 * Form screen where the reviewer enters a reason for a denied request. newInstance stores the row
 * in the arguments, onCreateView binds the presenter and hands it that row, and the presenter
 * calls back through RequestReviewFormView. Results that leave the screen, closing and a finished
 * submission, are forwarded to the host activity, which must implement RequestReviewFormCallback.
 */
package com.drararo.streamline3admin.features.requests.web.denied.review.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.drararo.streamline3admin.R;
import com.drararo.streamline3admin.common.fragments.BaseViewModelFragment;
import com.drararo.streamline3admin.common.utilities.SnackbarHelper;
import com.drararo.streamline3admin.databinding.WebDeniedReviewFormBinding;
import com.drararo.streamline3admin.features.requests.web.denied.common.WebDeniedRowModel;

import java.lang.ref.WeakReference;

import org.parceler.Parcels;

public class RequestReviewFormFragment
    extends BaseViewModelFragment<WebDeniedReviewFormBinding,
                                  RequestReviewFormPresenter,
                                  RequestReviewFormModelState,
                                  RequestReviewFormFragment> implements RequestReviewFormView {

  /**
   * Weak so the fragment does not keep a destroyed activity alive; each forwarding method skips
   * the call once it has been cleared.
   */
  private WeakReference<RequestReviewFormCallback> activityRef;
  private View rootView;

  public static RequestReviewFormFragment newInstance(WebDeniedRowModel rowItem) {
    Bundle args = new Bundle();
    args.putParcelable("web_denied_row_model_extras", Parcels.wrap(rowItem));
    RequestReviewFormFragment fragment = new RequestReviewFormFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void showError() {
    // Makes the progress overlay visible; showLoading below hides it again.
    binding.progressOverlay.setVisibility(View.VISIBLE);
  }

  @Override
  public void showLoading() {
    // GONE both hides the overlay and removes it from layout.
    binding.progressOverlay.setVisibility(View.GONE);
  }

  @Override
  public void close() {
    RequestReviewFormCallback ac = activityRef.get();
    if (ac != null) {
      ac.close();
    }
  }

  @Override
  public void hideKeyboard() {
    if (getActivity() != null) {
      final InputMethodManager inputManager = (InputMethodManager) getActivity().getSystemService(
          Context.INPUT_METHOD_SERVICE);
      // The input manager needs a window token to close the keyboard, and the focused view is the
      // usual source of one.
      View currentFocusedView = getActivity().getCurrentFocus();
      // Without a focused view, a fresh view supplies the window token
      if (currentFocusedView == null) {
        currentFocusedView = new View(getContext());
      }
      if (inputManager != null) {
        inputManager.hideSoftInputFromWindow(currentFocusedView.getWindowToken(), 0);
      }
    }
  }

  @Override
  public void onSubmitted(WebDeniedRowModel rowItem) {
    RequestReviewFormCallback ac = activityRef.get();
    if (ac != null) {
      ac.onSubmitted(rowItem);
    }
  }

  @Override
  public void showSnackbar(String msg) {
    SnackbarHelper.showDefaultSnackbar(getActivity(), binding.rootCoordinator, msg);
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The cast throws ClassCastException if the host activity does not implement
    // RequestReviewFormCallback.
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
        R.layout.fragment_request_review_form
    );
    // Arguments are set only by newInstance; a fragment built any other way has none, and the next
    // line would throw.
    Bundle args = getArguments();
    Parcelable parcel = args.getParcelable("web_denied_row_model_extras");
    WebDeniedRowModel rowItem = Parcels.unwrap(parcel);
    binding.setReviewForm(viewModel);
    // Overwrites the blank row placed in the state by createModelStateFromIntent, so onSubmitClick
    // sends this row's id and type.
    viewModel.updateRowItem(rowItem);
    return rootView;
  }

  @Override
  protected RequestReviewFormModelState createModelStateFromIntent(Intent intent) {
    // The intent is ignored; the state starts with an empty reason and a blank row, and the real
    // row arrives from the arguments in onCreateView.
    return new RequestReviewFormModelState();
  }

  @Override
  protected RequestReviewFormPresenter createViewModel(RequestReviewFormModelState state) {
    // Also stored in the viewModel field, which onCreateView binds and passes the row to.
    viewModel = new RequestReviewFormPresenter(this, state);
    return viewModel;
  }

}
